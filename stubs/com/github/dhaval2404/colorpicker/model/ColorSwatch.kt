// Stand-in for the Material Color Picker library's ColorSwatch (not served here): a shade, each with a few plain
// colours the dialog offers when no colour list is given.
package com.github.dhaval2404.colorpicker.model

enum class ColorSwatch(val colors: List<String>) {
    _400(listOf("#EF5350", "#EC407A", "#AB47BC", "#5C6BC0", "#42A5F5", "#26A69A", "#66BB6A", "#FFCA28", "#FFA726", "#8D6E63")),
    _600(listOf("#E53935", "#D81B60", "#8E24AA", "#3949AB", "#1E88E5", "#00897B", "#43A047", "#FDD835", "#FB8C00", "#6D4C41")),
}
