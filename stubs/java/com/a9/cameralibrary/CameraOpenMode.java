// Stand-in for the A9 camera library's CameraOpenMode (missing from the tree): which camera to open.
package com.a9.cameralibrary;

public enum CameraOpenMode {
    FIRST_BACK_FACING,
    FIRST_FRONT_FACING
}
