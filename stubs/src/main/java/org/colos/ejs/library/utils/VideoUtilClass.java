package org.colos.ejs.library.utils;

/**
 * Stand-in for the EJS runtime's VideoUtilClass, written from this program's calls. This program
 * records no video.
 */
public class VideoUtilClass {
}
