package org.opensourcephysics.tools;

/**
 * Stand-in for the OSP library's ToolForData, written from this program's calls: holds the tool
 * that the library would open for data. This program opens none.
 */
public class ToolForData {
  static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
