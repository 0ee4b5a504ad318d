// Replacement for the printer SDK's alignment type, written from this app's calls.
package com.zolon.printerkitdata.base;

public enum Align {
    LEFT, CENTER, RIGHT
}
