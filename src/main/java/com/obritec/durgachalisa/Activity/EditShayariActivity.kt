/*
 * Shows text passed in through the launching intent on a styled card. The user can change the
 * card's background (a color or a gallery image), the text color, size and typeface, and the emoji
 * shown above and below the text, then share the result as plain text or as a JPEG rendered from
 * the card. Button handlers are wired once in setupViews. The emoji and font choices come back
 * from their dialog fragments as EventBus events, handled by manageEmoji and manageFont, which
 * close the dialog stored when it was opened. Image sharing draws the card view into a bitmap,
 * writes it through getLocalBitmapUri and shares the resulting FileProvider URI.
 */
package com.obritec.durgachalisa.Activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass
import com.obritec.newlovestatusinhindiapp.Fragment.EmojiFragment
import com.obritec.newlovestatusinhindiapp.Fragment.fontFragment
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.databinding.ActivityEditeShayariBinding
import com.facebook.ads.AdView
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.shawnlin.numberpicker.NumberPicker

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditShayariActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditeShayariBinding
    lateinit var emojiDialog: EmojiFragment
    lateinit var fontDialog: fontFragment
    val eventbus = EventBus.getDefault()
    /**
     * Filled once by getFontList in onCreate and passed by reference to each fontFragment, so the
     * dialog receives fonts in id order 1 to 13.
     */
    var fontList : MutableList<SaveFontDataClass> = mutableListOf()
    /**
     * Every use of TadView and MadView goes through ?., so a null view just skips loading or
     * destroying.
     */
    var TadView : AdView?= null
    var MadView : AdView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditeShayariBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Edit Shayari"
        // Registering before setupViews means the bus is ready before any dialog that could post
        // to it can be opened.
        eventbus.register(this)
        setupViews()
        // Runs after setupViews, but clicks cannot arrive during onCreate, so the list is complete
        // before the font dialog can be shown.
        getFontList()

    }

    private fun setupViews() {
        // A missing extra yields null, which the TextView shows as empty text.
        val shayari = intent.getStringExtra("editshayari")
        binding.editShayariTv.text = shayari
        binding.addCustomImageBackground.setOnClickListener { pickImagefromGallary() }

        binding.emojiTv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()
            // This is the only place emojiDialog is assigned, and manageEmoji relies on it having
            // been set.
            val emojiList = resources.getStringArray(R.array.emoji_array).toList()
            emojiDialog = EmojiFragment(emojiList)
            emojiDialog.show(supportFragmentManager,"emoji")
        }
        // Hex strings shared by the background and text color pickers below; each pick reports
        // both the parsed int and the hex, and only the int is used.
        val colorList = mutableListOf("#C0C0C0",
            "#808080",
            "#800000",
            "#808000",
            "#00FF00",
            "#00FFFF",
            "#008080",
            "#000080",
            "#FF00FF",
            "#800080",
            "#CD5C5C",
            "#F08080",
            "#FA8072",
            "#E9967A",
            "#FFA07A",
            "#FFA07A",
            "#FA8072",
            "#E9967A",
            "#F08080",
            "#CD5C5C",
            "#DC143C",
            "#B22222",
            "#FF0000",
            "#8B0000",
            "#FF7F50",
            "#FF6347",
            "#FF4500",
            "#FFD700",
            "#FFA500",
            "#FF8C00",
            "#FFFFE0",
            "#FFFACD",
            "#FFEFD5",
            "#FFE4B5",
            "#FFDAB9",
            "#EEE8AA",
            "#F0E68C",
            "#BDB76B",
            "#FFFF00",
            "#7CFC00",
            "#32CD32",
            "#00FF00",
            "#228B22",
            "#006400",
            "#00FF7F",
            "#00FA9A",
            "#98FB98",
            "#2E8B57",
            "#B0E0E6",
            "#87CEFA",
            "#87CEEB",
            "#00BFFF",
            "#1E90FF",
            "#6495ED",
            "#4682B4",
            "#4169E1",
            "#0000CD",
            "#FFFAFA",
            "#F0FFF0",
            "#F0FFFF",
            "#F8F8FF",
            "#F5F5F5",
            "#F5FFFA",
            "#FFFFF0",
            "#FFFAF0",
            "#FAEBD7",
            "#FFEBCD",
            "#FFE4C4",
            "#F5DEB3",
            "#DEB887",
            "#D2B48C",
            "#BC8F8F",
            "#F4A460",
            "#D2691E",
            "#8B4513",
            "#A0522D",
            "#A52A2A",
            "#FFFFFF",
            "#C0C0C0",
            "#808080",
            "#000000",
            "#FF0000",
            "#800000",
            "#FFFF00",
            "#808000",
            "#00FF00",
            "#008000",
            "#00FFFF",
            "#008080",
            "#0000FF",
            "#000080",
            "#FF00FF",
            "#800080",
            "#C71585",
            "#FF1493",
            "#DB7093",
            "#FF69B4",
            "#FFB6C1",
            "#FFC0CB",
            "#8B0000",
            "#FF0000",
            "#B22222",
            "#DC143C",
            "#CD5C5C",
            "#F08080",
            "#FA8072",
            "#E9967A",
            "#FFA07A",
            "#FF4500",
            "#FF6347",
            "#FF8C00",
            "#FF7F50",
            "#FFA500",
            "#BDB76B",
            "#FFD700",
            "#F0E68C",
            "#FFDAB9",
            "#FFFF00",
            "#EEE8AA",
            "#FFE4B5",
            "#FFEFD5",
            "#FAFAD2",
            "#FFFACD",
            "#FFFFE0",
            "#800000",
            "#A52A2A",
            "#8B4513",
            "#A0522D",
            "#D2691E",
            "#B8860B",
            "#CD853F",
            "#BC8F8F",
            "#DAA520",
            "#F4A460",
            "#D2B48C",
            "#DEB887",
            "#F5DEB3",
            "#FFDEAD",
            "#FFE4C4",
            "#FFEBCD",
            "#FFF8DC",
            "#006400",
            "#008000",
            "#556B2F",
            "#228B22",
            "#2E8B57",
            "#808000",
            "#6B8E23",
            "#3CB371",
            "#32CD32",
            "#00FF00",
            "#00FF7F",
            "#00FA9A",
            "#8FBC8F",
            "#66CDAA",
            "#9ACD32",
            "#7CFC00",
            "#7FFF00",
            "#90EE90",
            "#ADFF2F",
            "#98FB98",
            "#008080",
            "#008B8B",
            "#20B2AA",
            "#5F9EA0",
            "#00CED1",
            "#48D1CC",
            "#40E0D0",
            "#00FFFF",
            "#00FFFF",
            "#7FFFD4",
            "#AFEEEE",
            "#E0FFFF",
            "#000080",
            "#00008B",
            "#0000CD",
            "#0000FF",
            "#191970",
            "#4169E1",
            "#4682B4",
            "#1E90FF",
            "#00BFFF",
            "#6495ED",
            "#87CEEB",
            "#87CEFA",
            "#B0C4DE",
            "#ADD8E6",
            "#B0E0E6",
            "#4B0082",
            "#800080",
            "#8B008B",
            "#9400D3",
            "#483D8B",
            "#8A2BE2",
            "#9932CC",
            "#FF00FF",
            "#FF00FF",
            "#6A5ACD",
            "#7B68EE",
            "#BA55D3",
            "#9370DB",
            "#DA70D6",
            "#EE82EE",
            "#DDA0DD",
            "#D8BFD8",
            "#E6E6FA",
            "#FFE4E1",
            "#FAEBD7",
            "#FAF0E6",
            "#F5F5DC",
            "#F5F5F5",
            "#FFF0F5",
            "#FDF5E6",
            "#F0F8FF",
            "#FFF5EE",
            "#F8F8FF",
            "#F0FFF0",
            "#FFFAF0",
            "#F0FFFF",
            "#F5FFFA",
            "#FFFAFA",
            "#FFFFF0",
            "#FFFFFF",
            "#000000",
            "#2F4F4F",
            "#696969",
            "#708090",
            "#808080",
            "#778899",
            "#A9A9A9",
            "#C0C0C0",
            "#D3D3D3",
            "#DCDCDC")
        binding.backgroundtv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()
            // setBackgroundColor replaces a gallery image previously set as the card's background
            // drawable, so picking a color discards that image.
            MaterialColorPickerDialog
                .Builder(this)                        // Pass Activity Instance
                .setTitle("Pick Background color")
                .setColorSwatch(ColorSwatch._600)
                .setColors(colorList)
                .setColorShape(ColorShape.SQAURE)
                .setColorListener { color, colorHex ->
                    binding.editShayariBackground.setBackgroundColor(color)
                } .show()
        }

        // Unlike the background button, this one does not ask the ad views to load; the chosen
        // color stays until a gallery image forces white text.
        binding.textcolorTv.setOnClickListener {
            MaterialColorPickerDialog
                .Builder(this)                        // Pass Activity Instance
                .setTitle("Select text color")
                .setColorSwatch(ColorSwatch._400)
                .setColors(colorList)
                .setColorShape(ColorShape.CIRCLE)
                .setColorListener { color, colorHex ->
                    binding.editShayariTv.setTextColor(color)
                }
                .show()
        }

        binding.textSizeTv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()
            changeTextSize()
        }
        binding.fontTv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()
            changeFont()
        }
        binding.shareTv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()
            // The share-choice dialog is inflated fresh on each click, and each option dismisses
            // it before acting.
            val layoutView = layoutInflater.inflate(R.layout.share_shayari_option,null)
            val shareTextTv = layoutView.findViewById<TextView>(R.id.shareShayaritv)
            val shareimageTv = layoutView.findViewById<TextView>(R.id.shareShayariWithImage)
            val dialog = AlertDialog.Builder(this).setView(layoutView).create()
            dialog.show()
           shareTextTv.setOnClickListener {
                dialog.dismiss()
                val shareintent = Intent(Intent.ACTION_SEND)
                val emojiTopWallpaperText = binding.emojiUpperTv.text.toString()
                val shayari = binding.editShayariTv.text.toString()
                val emojiBottomWallpaperText = binding.emojiLowerTv.text.toString()
                // The emojis and text are joined with no separator, then a byline is added; for
                // example, top "*", text "Hello", bottom "*" and username "A" give "*Hello*", a
                // blank line, then "By - A".
                shareintent.putExtra(Intent.EXTRA_TEXT, "$emojiTopWallpaperText$shayari$emojiBottomWallpaperText" +
                        "\n \n By - ${SplashScreenActivity.username} \n\n"
                )
                shareintent.type = "text/plain"
                startActivity(Intent.createChooser(shareintent,"Share chalisa with"))
            }

            shareimageTv.setOnClickListener {
               TadView?.loadAd()
               MadView?.loadAd()
                dialog.dismiss()
                try {
                    // The card must already be laid out, because a width or height of 0 makes
                    // createBitmap throw IllegalArgumentException, which the catch below handles.
                    // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1350 card needs 5,832,000
                    // bytes.
                    val width = binding.editShayariBackground.width
                    val height = binding.editShayariBackground.height
                    val download_bitmap: Bitmap =
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val download_canvas: Canvas = Canvas(download_bitmap)
                    download_bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    // Renders the card's background, text and emoji views into the software
                    // bitmap, which is why gallery images are decoded with the software allocator.
                    binding.editShayariBackground.draw(download_canvas)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // A wildcard type, since the intent carries both an image stream and a text
                    // extra.
                    shareIntent.type = "*/*"
                    // This throws when writing the file fails, and the catch below shows the
                    // apology dialog.
                    val download_uri: Uri? = getLocalBitmapUri(download_bitmap)!!
                    shareIntent.putExtra(Intent.EXTRA_STREAM, download_uri)
                    // The text extra is the app's store page address, built from packageName.
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + packageName
                    )
                    startActivity(Intent.createChooser(shareIntent, "Share chalisa Image"))
                    Toast.makeText(applicationContext, "Share as Image", Toast.LENGTH_SHORT).show()
                }catch (e : Exception) {
                    AlertDialog.Builder(this).setTitle("Unable to share this image")
                        .setIcon(R.drawable.profile_icon).setMessage(
                        "Sorry user \n" +
                                " seems like there is problem with this device but you can take Screenshot and crop it and share with anyone \n\n" +
                                " we are really sorry and we are trying to fix this problem as soon as possible please wait " +
                                " for future update. \n\n" +
                                " Hope you understand :)"
                    ).create().show()
                    // The exception message is only logged, under tag EditShayari; the user sees
                    // just the dialog.
                    Log.d("EditShayari", "inside exepction: ${e.message}")
                }

            }
        }
        setUpNativeAd()
    }
    /**
     * Builds a fresh AdRequest and loader on each call; a load failure is logged under tag TAG and
     * is not retried.
     */
    fun setUpNativeAd() {
        val adRequest = AdRequest.Builder().build()

        val builder = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", "Native code error: ")
                }
            })

        val adLoader = builder.build()
        adLoader.loadAd(adRequest)
    }


    private fun showToast() {
        Toast.makeText(
            applicationContext,
            "This feature is not Available for your device",
            Toast.LENGTH_SHORT).show()
    }


    // Writes the bitmap to app storage and returns a content URI for sharing, or null on failure
    internal fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            // getExternalFilesDir gives app-specific storage that needs no storage permission. The
            // millisecond timestamp gives each share its own file name, and earlier files are not
            // removed here.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "Ultimate Motivation ${System.currentTimeMillis()}" + ".jpg")
            val out = FileOutputStream(file)
            // JPEG at full quality, as the .jpg name says.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            // The authority must match a FileProvider whose paths cover this directory. Otherwise
            // getUriForFile throws IllegalArgumentException, which these catches do not handle, so
            // it reaches the caller's catch.
            bmpUri = FileProvider.getUriForFile(
                applicationContext,
                packageName + ".provider",
                file
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Stays null if the file could not be opened or written; the caller's !! turns that null
        // into an exception.
        return bmpUri
    }

  /**
   * Creates a new fontFragment over the same fontList on each click, and fontDialog must be set
   * before manageFont can run.
   */
  private fun changeFont() {
     fontDialog = fontFragment(fontList)
      fontDialog.show(supportFragmentManager,"fontfragment")
  }

    /**
     * Builds a new picker dialog on each click. The value is applied only when OK is tapped, so
     * closing the dialog any other way leaves the size unchanged.
     */
    private fun changeTextSize() {
        val layoutView = layoutInflater.inflate(R.layout.numberpicker_dialog, null)
        val dialog = AlertDialog.Builder(this).setView(layoutView).create()
        val numberPicker = layoutView.findViewById<NumberPicker>(R.id.number_picker)
        val okbtn = layoutView.findViewById<TextView>(R.id.numberpickerOkBtn)
        dialog.show()
        okbtn.setOnClickListener {
            // The float setter reads the value as sp, so a picked 24 makes the text 24sp; the
            // allowed range comes from the numberpicker_dialog layout.
            binding.editShayariTv.textSize = numberPicker.value.toFloat()
            dialog.dismiss()
        }

    }



    /**
     * Opens the system content picker filtered to image MIME types, and the result arrives in
     * pickImageLauncher.
     */
    private fun pickImagefromGallary() {
    pickImageLauncher.launch("image/*")
    }
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // These checks run on every result, including a cancelled pick, and the !! throws if
        // showEmoji or showQutoes is null. INVISIBLE keeps the hidden views' space, so the card
        // layout does not shift.
        if (!SplashScreenActivity.showEmoji!!) {
            binding.emojiUpperTv.visibility = View.INVISIBLE
            binding.emojiLowerTv.visibility = View.INVISIBLE
        }
        if (!SplashScreenActivity.showQutoes!!) {
            binding.upperQuote.visibility = View.INVISIBLE
            binding.loweQuote.visibility = View.INVISIBLE
        }
        // A null URI means the picker was cancelled. The let block ends in an assignment and so
        // yields Unit, not null, which means the elvis toast fires only on cancellation; a decode
        // failure shows its own toast and returns from let.
        it?.let { imageBrowseUri ->
            val bitmap: Bitmap = try { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(contentResolver, imageBrowseUri)
            } else {
                // The software allocator keeps the bitmap out of hardware memory, which the
                // share-as-image path needs in order to draw the card into a software Canvas.
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        contentResolver,
                        imageBrowseUri
                    )
                ) { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }
            } } catch (e: IOException) { Toast.makeText(this, "Unable to access image", Toast.LENGTH_SHORT).show(); return@let }
            // The image becomes the card's background drawable, stretched to its bounds, and
            // replaces any color chosen earlier.
            binding.editShayariBackground.background = BitmapDrawable(resources, bitmap)
            // Forces white text and white quote tints, overriding an earlier text color pick.
            binding.editShayariTv.setTextColor(Color.WHITE)
            binding.upperQuote.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources,R.color.white,theme))
            binding.loweQuote.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources,R.color.white,theme))

        } ?: Toast.makeText(
            this,
            "Unable to access image",
            Toast.LENGTH_SHORT
        ).show()
    }



    /**
     * The ad views are destroyed and the bus unregistered before super; without unregistering, the
     * default bus would keep a reference to this destroyed activity.
     */
    override fun onDestroy() {
        TadView?.destroy()
        MadView?.destroy()
        eventbus.unregister(this)
        super.onDestroy()
    }

    /**
     * Receives every String posted to the default bus while this activity is registered, on the
     * main thread. emojiDialog must already have been set by the emoji button, or reading the
     * lateinit throws. Both emoji slots get the same string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun manageEmoji(emoji : String) {
        emojiDialog.dismiss()
        binding.emojiUpperTv.text = emoji
        binding.emojiLowerTv.text = emoji
    }

    /**
     * Receives SaveFontDataClass events on the main thread and applies only the typeface, so the
     * text's size and color survive a font change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun manageFont(saveFontDataClass: SaveFontDataClass) {
        fontDialog.dismiss()
       binding.editShayariTv.typeface = saveFontDataClass.typeface
    }

    /**
     * Loads 13 bundled fonts in order and tags each with its loop index, 1 to 13. The !! makes
     * onCreate fail if any font resolves to null. The list is never cleared, so a second call
     * would append a second copy.
     */
    fun getFontList() {
        for (i in 1..13) {
            when (i) {
                1 -> {
                    val font = ResourcesCompat.getFont(this, R.font.capriola)!!
                    fontList.add(SaveFontDataClass(font,1))
                }
                2 -> {
                    val font = ResourcesCompat.getFont(this, R.font.aclonica)!!
                    fontList.add(SaveFontDataClass(font,2))

                }
                3 -> {
                    val font = ResourcesCompat.getFont(this, R.font.acme)!!
                    fontList.add(SaveFontDataClass(font,3))

                }
                4 -> {
                    val font = ResourcesCompat.getFont(this, R.font.aladin)!!
                    fontList.add(SaveFontDataClass(font,4))
                }
                5 -> {
                    val font = ResourcesCompat.getFont(this, R.font.allerta)!!
                    fontList.add(SaveFontDataClass(font,5))
                }
                6 -> {
                    val font = ResourcesCompat.getFont(this, R.font.amaranth_bold)!!
                    fontList.add(SaveFontDataClass(font,6))
                }
                7 -> {
                    val font = ResourcesCompat.getFont(this, R.font.baloo)!!
                    fontList.add(SaveFontDataClass(font,7))
                }
                8 -> {
                    val font = ResourcesCompat.getFont(this, R.font.marck_script)!!
                    fontList.add(SaveFontDataClass(font,8))
                }
                9 -> {
                    val font = ResourcesCompat.getFont(this, R.font.carter_one)!!
                    fontList.add(SaveFontDataClass(font,9))
                }
                10 -> {
                    val font = ResourcesCompat.getFont(this, R.font.damion)!!
                    fontList.add(SaveFontDataClass(font,10))
                }
                11 -> {
                    val font = ResourcesCompat.getFont(this, R.font.faster_one)!!
                    fontList.add(SaveFontDataClass(font,11))
                }
                12 -> {
                    val font = ResourcesCompat.getFont(this, R.font.lily_script_one)!!
                    fontList.add(SaveFontDataClass(font,12))
                }
                13 -> {
                    val font = ResourcesCompat.getFont(this, R.font.yesteryear)!!
                    fontList.add(SaveFontDataClass(font,13))
                }
            }
        }
    }
}
