package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OSP library's ResourceLoader, written from this program's calls: finds a
 * resource on the classpath, as named or under one of the search paths.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource, or null where none is found */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getResource("/" + (path + name).replaceFirst("^/+", ""));
      if (url != null) return url;
    }
    return null;
  }
}
