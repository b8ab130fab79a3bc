package org.colos.ejs.library.external;

/**
 * Stand-in for the EJS runtime's ExternalApp, written from this program's calls: an external
 * application a model can connect to. This model connects none.
 */
public interface ExternalApp {
}
