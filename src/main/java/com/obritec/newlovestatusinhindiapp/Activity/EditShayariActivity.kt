/*
 * Lets the user restyle a text passed in through the launching intent, then share it as plain text
 * or as a rendered image. Click handlers on the formatting buttons open dialogs: color pickers, a
 * number picker, an image picker, and emoji and font fragments. The emoji and font fragments send
 * the user's choice back through the default EventBus, which the activity registers with in
 * onCreate and unregisters from in onDestroy. The font list is built once in onCreate and handed
 * to the font fragment each time it opens. Sharing as an image draws the background container into
 * a bitmap, writes it to a JPEG file and shares a FileProvider URI to it.
 */
package com.obritec.newlovestatusinhindiapp.Activity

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
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.databinding.ActivityEditeShayariBinding
import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass
import com.obritec.newlovestatusinhindiapp.Fragment.EmojiFragment
import com.obritec.newlovestatusinhindiapp.Fragment.fontFragment
import com.facebook.ads.AdView
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch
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
    val eventbus = EventBus.getDefault()
    /**
     * Assigned only when the emoji button is clicked, and manageEmoji dismisses it, so an emoji
     * String event that arrives before that click would read an uninitialized lateinit property.
     */
    lateinit var emojiDialog : EmojiFragment
    /**
     * Assigned in changeFont and dismissed in manageFont, so a font event needs a prior font
     * button click.
     */
    lateinit var fontDialog : fontFragment
    /**
     * Filled once by getFontList during onCreate with thirteen entries; changeFont passes this
     * same list to each new font fragment.
     */
    var  fontList : MutableList<SaveFontDataClass> = mutableListOf()
    /**
     * Nullable ad views; every handler reaches them through safe calls, so nothing loads while
     * they stay null, and onDestroy destroys whichever ones are set.
     */
    var TadView: AdView? = null
    var MadView : AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditeShayariBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Edit🖊"

        // Registration is paired with unregister in onDestroy. getFontList runs after setupViews,
        // and that order works because the font list is only read later, when the font button is
        // clicked.
        eventbus.register(this)
        setupViews()
        getFontList()
    }

    private fun setupViews() {
        // A missing "editshayari" extra yields null, which leaves the text view empty.
        val shayari = intent.getStringExtra("editshayari")
        binding.editShayariTv.text = shayari


        binding.addCustomImageBackground.setOnClickListener{
            pickImagefromGallary()
        }


        binding.emojiTv.setOnClickListener{
            TadView?.loadAd()
            MadView?.loadAd()

                 // Read from resources on every click, so each click builds a new EmojiFragment
                 // with the full array and replaces the previous emojiDialog reference.
                 val emoji = resources.getStringArray(R.array.emoji_array).toList()
            emojiDialog = EmojiFragment(emoji)
            emojiDialog.show(supportFragmentManager, "emoji")
        }

        // One palette of hex strings shared by the background picker and the text color picker;
        // the two dialogs differ in swatch and shape settings, but not in the colors offered.
        val textBackgroundcolor : MutableList<String> = mutableListOf(
            "#C0C0C0", "#808080", "#800000", "#808000", "#00FF00", "#00FFFF", "#008080", "#000080",
            "#FF00FF", "#800080", "#CD5C5C", "#F08080", "#FA8072", "#E9967A", "#FFA07A", "#FFA07A",
            "#FA8072", "#E9967A", "#F08080", "#CD5C5C", "#DC143C", "#B22222", "#FF0000", "#8B0000",
            "#FF7F50", "#FF6347", "#FF4500", "#FFD700", "#FFA500", "#FF8C00", "#FFFFE0", "#FFFACD",
            "#FFEFD5", "#FFE4B5", "#FFDAB9", "#EEE8AA", "#F0E68C", "#BDB76B", "#FFFF00", "#7CFC00",
            "#32CD32", "#00FF00", "#228B22", "#006400", "#00FF7F", "#00FA9A", "#98FB98", "#2E8B57",
            "#B0E0E6", "#87CEFA", "#87CEEB", "#00BFFF", "#1E90FF", "#6495ED", "#4682B4", "#4169E1",
            "#0000CD", "#FFFAFA", "#F0FFF0", "#F0FFFF", "#F8F8FF", "#F5F5F5", "#F5FFFA", "#FFFFF0",
            "#FFFAF0", "#FAEBD7", "#FFEBCD", "#FFE4C4", "#F5DEB3", "#DEB887", "#D2B48C", "#BC8F8F",
            "#F4A460", "#D2691E", "#8B4513", "#A0522D", "#A52A2A", "#FFFFFF", "#C0C0C0", "#808080",
            "#000000", "#FF0000", "#800000", "#FFFF00", "#808000", "#00FF00", "#008000", "#00FFFF",
            "#008080", "#0000FF", "#000080", "#FF00FF", "#800080", "#C71585", "#FF1493", "#DB7093",
            "#FF69B4", "#FFB6C1", "#FFC0CB", "#8B0000", "#FF0000", "#B22222", "#DC143C", "#CD5C5C",
            "#F08080", "#FA8072", "#E9967A", "#FFA07A", "#FF4500", "#FF6347", "#FF8C00", "#FF7F50",
            "#FFA500", "#BDB76B", "#FFD700", "#F0E68C", "#FFDAB9", "#FFFF00", "#EEE8AA", "#FFE4B5",
            "#FFEFD5", "#FAFAD2", "#FFFACD", "#FFFFE0", "#800000", "#A52A2A", "#8B4513", "#A0522D",
            "#D2691E", "#B8860B", "#CD853F", "#BC8F8F", "#DAA520", "#F4A460", "#D2B48C", "#DEB887",
            "#F5DEB3", "#FFDEAD", "#FFE4C4", "#FFEBCD", "#FFF8DC", "#006400", "#008000", "#556B2F",
            "#228B22", "#2E8B57", "#808000", "#6B8E23", "#3CB371", "#32CD32", "#00FF00", "#00FF7F",
            "#00FA9A", "#8FBC8F", "#66CDAA", "#9ACD32", "#7CFC00", "#7FFF00", "#90EE90", "#ADFF2F",
            "#98FB98", "#008080", "#008B8B", "#20B2AA", "#5F9EA0", "#00CED1", "#48D1CC", "#40E0D0",
            "#00FFFF", "#00FFFF", "#7FFFD4", "#AFEEEE", "#E0FFFF", "#000080", "#00008B", "#0000CD",
            "#0000FF", "#191970", "#4169E1", "#4682B4", "#1E90FF", "#00BFFF", "#6495ED", "#87CEEB",
            "#87CEFA", "#B0C4DE", "#ADD8E6", "#B0E0E6", "#4B0082", "#800080", "#8B008B", "#9400D3",
            "#483D8B", "#8A2BE2", "#9932CC", "#FF00FF", "#FF00FF", "#6A5ACD", "#7B68EE", "#BA55D3",
            "#9370DB", "#DA70D6", "#EE82EE", "#DDA0DD", "#D8BFD8", "#E6E6FA", "#FFE4E1", "#FAEBD7",
            "#FAF0E6", "#F5F5DC", "#F5F5F5", "#FFF0F5", "#FDF5E6", "#F0F8FF", "#FFF5EE", "#F8F8FF",
            "#F0FFF0", "#FFFAF0", "#F0FFFF", "#F5FFFA", "#FFFAFA", "#FFFFF0", "#FFFFFF", "#000000",
            "#2F4F4F", "#696969", "#708090", "#808080", "#778899", "#A9A9A9", "#C0C0C0", "#D3D3D3", "#DCDCDC"
        )

        // Picking a background color replaces whatever background the container had, including an
        // image set by pickImageLauncher.
        binding.backgroundtv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()
             MaterialColorPickerDialog
                .Builder(this)                    // Pass Activity Instance
                .setTitle("Pick Background color")
                .setColorSwatch(ColorSwatch._600)
                .setColors(textBackgroundcolor)
                .setColorShape(ColorShape.SQAURE)
                .setColorListener { color, colorHex ->
                    // Handle Color Selection
                    binding.editShayariBackground.setBackgroundColor(color)
                }
                .show()
        }

        // Unlike the other formatting buttons, this one does not trigger an ad load.
        binding.textcolorTv.setOnClickListener {
            MaterialColorPickerDialog
                .Builder(this)                    // Pass Activity Instance
                .setTitle("Select text color")
                .setColorSwatch(ColorSwatch._400)
                .setColors(textBackgroundcolor)
                .setColorShape(ColorShape.CIRCLE)
                .setColorListener { color, colorHex ->
                    // Handle Color Selection
                    binding.editShayariTv.setTextColor(color)
                }
                .show()
        }
        binding.textSizeTv.setOnClickListener{
            TadView?.loadAd()
            MadView?.loadAd()
            changeTextSize()
        }
        binding.fontTv.setOnClickListener{
            TadView?.loadAd()
            MadView?.loadAd()
            changeFont()
        }


        binding.shareTv.setOnClickListener {
            TadView?.loadAd()
            MadView?.loadAd()

            // Builds a small option dialog from its own layout; each option dismisses the dialog
            // before acting.
            val shareOptionsView = layoutInflater.inflate(R.layout.share_shayari_option,null)
            val Share_shayari_as_tv = shareOptionsView.findViewById<TextView>(R.id.shareShayaritv)
            val Share_shayari_as_image = shareOptionsView.findViewById<TextView>(R.id.shareShayariWithImage)
            val shareDialog = AlertDialog.Builder(this)
                .setView(shareOptionsView)
                .create()
            shareDialog.show()

            Share_shayari_as_tv.setOnClickListener{
                shareDialog.dismiss()
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Text is assembled as upper emoji, body, lower emoji, then blank lines and a
                    // "By - " line with the username. For example, emoji "X" and body "hi" give
                    // "XhiX" followed by the byline.
                    this.putExtra(Intent.EXTRA_TEXT, ""+ binding.emojiUpperTv.text +
                            binding.editShayariTv.text + binding.emojiLowerTv.text +  "\n " +
                            "\n By - " + SplashScreenActivity.username + " \n"+ "\n")
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, "Share shayari with")
                startActivity(shareIntent)
            }


            Share_shayari_as_image.setOnClickListener { v->
                TadView?.loadAd()
                MadView?.loadAd()
                shareDialog.dismiss()
                try {
                    // The bitmap takes the container's current pixel size, so a view with zero
                    // width or height makes createBitmap throw, which lands in the catch below.
                    val returnedBitmap = Bitmap.createBitmap(binding.editShayariBackground.width,
                        binding.editShayariBackground.height, Bitmap.Config.ARGB_8888)
                    returnedBitmap.copy(Bitmap.Config.ARGB_8888, true)

                    val canvas = Canvas(returnedBitmap)
                    // Renders the container, including any child views, into the bitmap as it
                    // currently looks on screen.
                    binding.editShayariBackground.draw(canvas)
                    //Sharing part
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpg"
                    // If getLocalBitmapUri returns null, the !! throws, and the user sees the
                    // dialog in the catch instead of a chooser.
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                        getLocalBitmapUri(returnedBitmap)!!)
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + packageName)
                    startActivity(Intent.createChooser(shareIntent, "Share Shayari Image"))
                    Toast.makeText(applicationContext, "Share as Image", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                    builder.setTitle("Unable to share this image")
                        .setIcon(R.drawable.profile_icon)
                        .setMessage("Sorry user \n seems like there is problem with this device but you can take Screenshot and crop it and share with anyone \n\n we are really sorry and we are trying to fix this problem as soon as possible please wait  for future update. \n\n Hope you understand :)")
                        .create()
                        .show()
                    Log.d("EditShayari", "inside exepction: "+ e.message.toString())
                }
            }
        }
    }

    private fun showToast() {
        Toast.makeText(applicationContext, "This feature is not Available for your device",
            Toast.LENGTH_SHORT).show()
    }
    /**
     * Saves the bitmap as a full-quality JPEG in the app's external DCIM files directory and
     * returns a FileProvider content URI so the receiving app can read it. Returns null when the
     * file cannot be opened or written.
     */
    private fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            // The current time in milliseconds keeps each saved file name distinct, so earlier
            // shares are not overwritten.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "Ultimate Motivation " + System.currentTimeMillis() + ".jpg")

            val out = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            // The authority is the package name plus ".provider". It has to match a FileProvider
            // declared with that authority, or getUriForFile throws IllegalArgumentException; that
            // exception is not caught here and propagates to the caller.
            bmpUri = FileProvider.getUriForFile(applicationContext, packageName+".provider", file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmpUri
    }


    /**
     * Creates a fresh fontFragment on each click; the chosen font comes back through manageFont.
     */
    private fun changeFont(){
        fontDialog = fontFragment(fontList)
        fontDialog.show(supportFragmentManager, "fontfragment")
    }


    /**
     * Builds a fresh dialog on each click. The size changes only when the OK view is tapped;
     * dismissing the dialog any other way leaves the text unchanged.
     */
    private fun changeTextSize(){
        val numberpickerV = layoutInflater.inflate(R.layout.numberpicker_dialog, null)
        val numberPickerDialog = AlertDialog.Builder(this)
            .setView(numberpickerV)
            .create()
        val numberPicker = numberpickerV.findViewById<NumberPicker>(R.id.number_picker)
        val numberpickerOk = numberpickerV.findViewById<TextView>(R.id.numberpickerOkBtn)

        numberPickerDialog.show()
        numberpickerOk.setOnClickListener{
            // TextView.textSize is in sp, so a picker value of 24 sets the text to 24sp.
            binding.editShayariTv.textSize = numberPicker.value.toFloat()
            numberPickerDialog.dismiss()
        }
    }






    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the activity reaches STARTED; launching it later from the button is allowed. Before
     * looking at the URI, the callback hides the emoji and quote views according to the flags on
     * SplashScreenActivity, so the hiding happens even when the user cancels.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()){ uri ->
            if(! SplashScreenActivity.showEmoji!!){
                binding.emojiUpperTv.visibility = View.INVISIBLE
                binding.emojiLowerTv.visibility = View.INVISIBLE
            }
            if(!SplashScreenActivity.showQutoes!!){
                binding.upperQuote.visibility = View.INVISIBLE
                binding.loweQuote.visibility = View.INVISIBLE
            }
            if (uri != null) {
                // On API 28 and above, ImageDecoder is told to use a software allocator, because a
                // hardware bitmap cannot be drawn onto the software Canvas used when sharing as an
                // image. Older versions use MediaStore getBitmap. A read failure shows a toast and
                // returns from the callback without changing the background.
                val bitmap = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.contentResolver, uri)) { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }

                } else {
                    MediaStore.Images.Media.getBitmap(this.contentResolver, uri)

                } } catch (e: IOException) { Toast.makeText(this, "Unable to access image", Toast.LENGTH_SHORT).show(); return@registerForActivityResult }
                val d = BitmapDrawable(resources, bitmap)
                binding.editShayariBackground.background = d
                // With a photo behind it, the text and both quote icons switch to white regardless
                // of earlier color choices; a later text color pick overrides the text color
                // again.
                binding.editShayariTv.setTextColor(Color.WHITE)

                //set quote icon white
                binding.upperQuote.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.white, theme)
                )
                binding.loweQuote.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.white, theme)
                )
            }else{
                Toast.makeText(this, "Unable to access image", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Opens the system content picker restricted to image MIME types; the result arrives in
     * pickImageLauncher's callback.
     */
    private fun pickImagefromGallary(){
        pickImageLauncher.launch("image/*")
    }




    /**
     * Ad views are destroyed and the EventBus subscription is removed before the superclass
     * teardown, so no further emoji or font events reach this activity.
     */
    override fun onDestroy() {
        TadView?.destroy()
        MadView?.destroy()
        eventbus.unregister(this)
        super.onDestroy()
    }

    /**
     * While the activity is registered, EventBus delivers any String posted on the default bus to
     * this method on the main thread. The same emoji is placed in both the upper and lower slots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun manageEmoji(emoji:String){
        emojiDialog.dismiss()
        binding.emojiUpperTv.text = emoji
        binding.emojiLowerTv.text = emoji
    }

    /**
     * Runs on the main thread for any SaveFontDataClass event; only the typeface is applied, and
     * the number carried with it is not used here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun manageFont(saveFontDataClass: SaveFontDataClass){
        fontDialog.dismiss()
        binding.editShayariTv.typeface = saveFontDataClass.typeface
    }

    /**
     * Loads thirteen bundled fonts in a fixed order, pairing each with its position from 1 to 13.
     * The !! makes any font that fails to load throw during onCreate.
     */
    fun getFontList(){
        // The loop with its when branches adds the fonts one after another, so this order is the
        // order the font fragment receives.
        for (i in 1..13){
            when(i){
                1->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.marck_script)!!,1))
                }
                2->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.aclonica)!!,2))
                }
                3->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.acme)!!,3))
                }
                4->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.aladin)!!,4))
                }
                5->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.allerta)!!,5))
                }
                6->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.amaranth_bold)!!,6))
                }
                7->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.baloo)!!,7))
                }
                8->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.capriola)!!,8))
                }
                9->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.carter_one)!!,9))
                }
                10->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.damion)!!,10))
                }
                11->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.faster_one)!!,11))
                }
                12->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.lily_script_one)!!,12))
                }
                13->{
                    fontList.add(SaveFontDataClass(ResourcesCompat.getFont(this, R.font.yesteryear)!!,13))
                }

            }

        }
    }

}
