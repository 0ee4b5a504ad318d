// Replacement for the printer SDK's shape type, written from this app's calls.
package com.zolon.linkup.printerkit;

public enum EShape {
    LINE, RECT
}
