package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * Stand-in for the EJS runtime's ExternalAppsHandler, written from this program's calls: handles
 * the external applications of a model. This model connects none.
 */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  /** Resets the initial conditions of the connected applications: there are none */
  public void resetIC() { }
}
