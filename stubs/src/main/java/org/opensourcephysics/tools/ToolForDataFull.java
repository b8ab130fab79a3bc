package org.opensourcephysics.tools;

/** Stand-in for the OSP library's ToolForDataFull, written from this program's calls. */
public class ToolForDataFull extends ToolForData {
}
