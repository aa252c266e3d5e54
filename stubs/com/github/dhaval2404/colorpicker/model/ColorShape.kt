// Stand-in for the Material Color Picker library's ColorShape (not served here): how the dialog draws each colour.
package com.github.dhaval2404.colorpicker.model

enum class ColorShape {
    CIRCLE,
    SQAURE,
}
