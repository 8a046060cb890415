// Stand-in for BottomSheetImagePicker's ButtonType (no registry serves the library), written from the app's calls.
package com.kroegerama.imgpicker;

/** Whether the picker shows a camera button. */
public enum ButtonType {
    None,
    Button
}
