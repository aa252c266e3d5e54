// Stand-in for the Material Color Picker library's MaterialColorPickerDialog (not served here): an AlertDialog
// listing the colours, one row each (the row in that colour, its hex as text); a click calls the listener with
// (colour int, "#RRGGBB") and closes the dialog.
package com.github.dhaval2404.colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch

class MaterialColorPickerDialog private constructor() {

    class Builder(private val context: Context) {
        private var title: String = "Choose Color"
        private var colorShape = ColorShape.CIRCLE
        private var colorSwatch = ColorSwatch._400
        private var colors: List<String>? = null
        private var listener: ((color: Int, colorHex: String) -> Unit)? = null

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setColorShape(colorShape: ColorShape): Builder = apply { this.colorShape = colorShape }

        fun setColorSwatch(colorSwatch: ColorSwatch): Builder = apply { this.colorSwatch = colorSwatch }

        /** Hex strings such as "#FF0000"; they replace the swatch's colours. */
        fun setColors(colors: List<String>): Builder = apply { this.colors = colors.toList() }

        fun setColorListener(listener: (color: Int, colorHex: String) -> Unit): Builder =
            apply { this.listener = listener }

        fun show(): AlertDialog {
            val values = (colors ?: colorSwatch.colors).map { Color.parseColor(it) }
            val adapter = object : ArrayAdapter<Int>(context, 0, values) {
                // Each colour is drawn as a full-width row showing its hex text, while the library
                // draws a grid of colour swatches without text.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val color = values[position]
                    val density = context.resources.displayMetrics.density
                    val row = (convertView as? TextView) ?: TextView(context)
                    row.text = hex(color)
                    row.gravity = Gravity.CENTER
                    row.minHeight = (48 * density).toInt()
                    row.setTextColor(if (Color.luminance(color) > 0.5f) Color.BLACK else Color.WHITE)
                    row.background = GradientDrawable().apply {
                        setColor(color)
                        if (colorShape == ColorShape.CIRCLE) cornerRadius = 24 * density
                    }
                    return row
                }
            }
            return AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter) { _, which -> listener?.invoke(values[which], hex(values[which])) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        private fun hex(color: Int) = String.format("#%06X", color and 0xFFFFFF)
    }
}
