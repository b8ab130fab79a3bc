package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the EJS runtime's TranslatorUtilClass, written from this program's calls. The
 * simulation's translateString does the look-up; no translation ships.
 */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) { }
}
