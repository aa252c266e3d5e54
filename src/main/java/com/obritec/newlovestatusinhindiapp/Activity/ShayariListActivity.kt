/*
 * Shows a vertical list of shayari text in one fragment, choosing the source from the integer
 * "_id" intent extra: saved favorites from the database (0), a bundled string-array resource
 * picked by number (1), or text loaded through ShayariListViewmodel (2). Every path ends the same
 * way. The items are wrapped as FavorateEntity objects and copied into the static list on
 * SecondVerticleShayariListFragment, and then a new fragment instance replaces the container's
 * content. The fragment therefore gets its data from that shared list, not from arguments. An
 * interstitial ad is requested on each creation and shown as soon as it loads.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Fragment.SecondVerticleShayariListFragment
import com.obritec.durgachalisa.Notifications.NotificationCreater
import com.obritec.durgachalisa.ViewModels.ShayariListViewmodel
import com.obritec.durgachalisa.databinding.ActivityShayariListBinding
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.newlovestatusinhindiapp.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShayariListActivity : AppCompatActivity() {
    /**
     * Emoji attached to every entity built from view-model text; onCreate takes it from the EMOJI
     * extra or falls back to the string resource.
     */
    var emoji: String = ""
    /**
     * Entities handed to the fragment. addShayaritoFinalList clears it before rebuilding, but
     * giveSimpleList only appends to it.
     */
    var finalshayarilist: MutableList<FavorateEntity> = java.util.ArrayList()
    val adRequest = AdRequest.Builder().build()
    var adcontainer: LinearLayout? = null
    lateinit var fragmentContainer: CoordinatorLayout
    lateinit var binding: ActivityShayariListBinding
    val shayariListViewmodel: ShayariListViewmodel by viewModels()

    /**
     * Category passed to the view model. This default is used when the intent carries no CATE_ID.
     */
    var selectedShayariCateId: String = "111AllHinduGod"
    /**
     * Number of the bundled array to show on the offline path, read from the "aaratiID" extra with
     * 1 as the default.
     */
    var offLineSelectedAaratiId = 1
    /**
     * De-duplicated text received from the view model, in arrival order. It outlives each LiveData
     * emission, so later emissions only add entries not seen before.
     */
    val stringShayariList: MutableList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityShayariListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fragmentContainer = findViewById(R.id.shayariFragmentContainer)

        Utils.showLoadingDialog(this)

        val heading = intent.getStringExtra(NotificationCreater.CATE_TITLE)
        selectedShayariCateId = intent.getStringExtra(NotificationCreater.CATE_ID) ?: "111AllHinduGod"
        emoji = intent.getStringExtra(NotificationCreater.EMOJI) ?: getString(R.string.emoji)
        // A missing "_id" extra gives 0, so a bare launch opens the favorites list.
        val listSource  = intent.getIntExtra("_id",0)
        // The toolbar is set before branching; the favorites path calls manageToolBar again to
        // replace this heading with its own.
        manageToolBar(heading)
        // The ad loads independently of the list, so it can appear before or after the list is
        // filled.
        showInterAd()



        // Only 0, 1 and 2 are handled; any other value leaves the container empty and never calls
        // Utils.hideLoadingBar.
        when(listSource){
            0->{
                binding.apply {
                    // The favorites button is hidden here because it would only reopen the screen
                    // already shown.
                    favIcon.visibility = View.GONE
                }
                getFavoriteShayari()
            }
            1->{
                offLineSelectedAaratiId = intent.getIntExtra("aaratiID", 1)
                giveSimpleList(offLineSelectedAaratiId)
                Utils.hideLoadingBar()
            }
            2->{
                binding.apply {
                    favIcon.visibility = View.VISIBLE
                }
                getDataFromServer()
            }
        }

    }
    private fun manageToolBar(heading : String?){
        binding.headingTv.text = heading
        binding.favIcon.setOnClickListener { sendToFavScreen() }
        binding.backButton.setOnClickListener{finish()}
    }
    /**
     * Starts a new instance of this activity with 0 under Utils._ID and then finishes the current
     * one, so back does not return to it. The new instance lands on favorites either way, since
     * onCreate treats both 0 and an absent "_id" as the favorites source.
     */
    private fun sendToFavScreen(){
        val intent = Intent(this@ShayariListActivity,ShayariListActivity::class.java)
        intent.putExtra(Utils._ID,0)
        intent.putExtra("heading","Favorite List")

        startActivity(intent)
        finish()
    }

    /**
     * Asks the view model to load the selected category, then observes its LiveData with this
     * activity as owner. Every emission merges into stringShayariList, rebuilds finalshayarilist
     * and submits a fresh fragment, so the screen refreshes once per emission.
     */
    private fun getDataFromServer(){
        shayariListViewmodel.getFirebaseStorage(selectedShayariCateId)

        try {
            shayariListViewmodel.shayariListLiveData.observe(this) { shayariList ->
                hideProgressBar()
                shayariList.forEach {
                    // Skips text already held. For example, an emission of [a, b] followed by [b,
                    // c] leaves [a, b, c].
                    if (!stringShayariList.contains(it)){
                        Log.d("forEach","inside for each:$it ")
                            // lastIndex + 1 equals the current size, so this appends to the end.
                            stringShayariList.add(stringShayariList.lastIndex + 1, it)
                    }
                }

                addShayaritoFinalList()
                submitSelectedAllShayari()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "error videp play ${e.message} ",Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Reads all favorite rows on the IO dispatcher and then switches to Main. The switch is needed
     * because the shared fragment list and the fragment transaction are touched on the main
     * thread. An empty table shows a toast and adds no fragment.
     */
    private fun getFavoriteShayari() {
        manageToolBar("Favorite Shayari ❤❤ ")
        lifecycleScope.launch(Dispatchers.IO) {
                val list = MainActivity.favoriteDatabase.getFavoriteDao()
                    .getAllData()
                withContext(Dispatchers.Main) {
                    // Cleared first so the shared list does not keep items from whatever screen
                    // filled it last.
                    if (SecondVerticleShayariListFragment.list.size > 0) SecondVerticleShayariListFragment.list.clear()
                    SecondVerticleShayariListFragment.list.addAll(list)

                    if (list.size > 0) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.shayariFragmentContainer,
                                SecondVerticleShayariListFragment()
                            ).commit()
                    } else
                        Toast.makeText(this@ShayariListActivity, "You can save favorite Shayari", Toast.LENGTH_SHORT).show()

                }

        }
        // Runs right after the coroutine is launched, before the database query finishes.
        Utils.hideLoadingBar()
    }

    /**
     * Maps ids 1 to 60 onto arrays b1 to b60; any other id falls back to b1. For example, 7 gives
     * b7, while 0 or 61 give b1.
     */
    private fun giveSimpleList(aaratiId: Int) {
        val list = when(aaratiId){
            1->resources.getStringArray(R.array.b1).toList()
            2->resources.getStringArray(R.array.b2).toList()
            3->resources.getStringArray(R.array.b3).toList()
            4->resources.getStringArray(R.array.b4).toList()
            5->resources.getStringArray(R.array.b5).toList()
            6->resources.getStringArray(R.array.b6).toList()
            7->resources.getStringArray(R.array.b7).toList()
            8->resources.getStringArray(R.array.b8).toList()
            9->resources.getStringArray(R.array.b9).toList()
            10->resources.getStringArray(R.array.b10).toList()
            11->resources.getStringArray(R.array.b11).toList()
            12->resources.getStringArray(R.array.b12).toList()
            13->resources.getStringArray(R.array.b13).toList()
            14->resources.getStringArray(R.array.b14).toList()
            15->resources.getStringArray(R.array.b15).toList()
            16->resources.getStringArray(R.array.b16).toList()
            17->resources.getStringArray(R.array.b17).toList()
            18->resources.getStringArray(R.array.b18).toList()
            19->resources.getStringArray(R.array.b19).toList()
            20->resources.getStringArray(R.array.b20).toList()
            21->resources.getStringArray(R.array.b21).toList()
            22->resources.getStringArray(R.array.b22).toList()
            23->resources.getStringArray(R.array.b23).toList()
            24->resources.getStringArray(R.array.b24).toList()
            25->resources.getStringArray(R.array.b25).toList()
            26->resources.getStringArray(R.array.b26).toList()
            27->resources.getStringArray(R.array.b27).toList()
            28->resources.getStringArray(R.array.b28).toList()
            29->resources.getStringArray(R.array.b29).toList()
            30->resources.getStringArray(R.array.b30).toList()
            31->resources.getStringArray(R.array.b31).toList()
            32->resources.getStringArray(R.array.b32).toList()
            33->resources.getStringArray(R.array.b33).toList()
            34->resources.getStringArray(R.array.b34).toList()
            35->resources.getStringArray(R.array.b35).toList()
            36->resources.getStringArray(R.array.b36).toList()
            37->resources.getStringArray(R.array.b37).toList()
            38->resources.getStringArray(R.array.b38).toList()
            39->resources.getStringArray(R.array.b39).toList()
            40->resources.getStringArray(R.array.b40).toList()
            41->resources.getStringArray(R.array.b41).toList()
            42->resources.getStringArray(R.array.b42).toList()
            43->resources.getStringArray(R.array.b43).toList()
            44->resources.getStringArray(R.array.b44).toList()
            45->resources.getStringArray(R.array.b45).toList()
            46->resources.getStringArray(R.array.b46).toList()
            47->resources.getStringArray(R.array.b47).toList()
            48->resources.getStringArray(R.array.b48).toList()
            49->resources.getStringArray(R.array.b49).toList()
            50->resources.getStringArray(R.array.b50).toList()
            51->resources.getStringArray(R.array.b51).toList()
            52->resources.getStringArray(R.array.b52).toList()
            53->resources.getStringArray(R.array.b53).toList()
            54->resources.getStringArray(R.array.b54).toList()
            55->resources.getStringArray(R.array.b55).toList()
            56->resources.getStringArray(R.array.b56).toList()
            57->resources.getStringArray(R.array.b57).toList()
            58->resources.getStringArray(R.array.b58).toList()
            59->resources.getStringArray(R.array.b59).toList()
            60->resources.getStringArray(R.array.b60).toList()

            else->resources.getStringArray(R.array.b1).toList()

        }


        // This local shadows the field, so bundled entries always use the string-resource emoji
        // rather than the one from the intent.
        val emoji = getString(R.string.emoji)
        list.forEach {
            Log.d("shyariList","current shayari is :${it} ")
            // Every bundled line gets the same leading arguments (0, false), so entries differ
            // only by their text.
            finalshayarilist.add(
                FavorateEntity(
                    0, false,
                    it,emoji))
        }

        // The same clear-then-fill step as in the other paths, because the fragment reads only
        // this static list.
        if (SecondVerticleShayariListFragment.list.size > 0) SecondVerticleShayariListFragment.list.clear()
        SecondVerticleShayariListFragment.list.addAll(finalshayarilist)


            supportFragmentManager.beginTransaction().replace(
                R.id.shayariFragmentContainer, SecondVerticleShayariListFragment()
            ).commit()

    }

    /**
     * Rebuilds from scratch on every call, so repeated emissions never duplicate entities. The
     * order follows stringShayariList.
     */
    private fun addShayaritoFinalList() {
        finalshayarilist.clear()
        stringShayariList.forEach {
            finalshayarilist.add(
                FavorateEntity(0, false, it,emoji)
            )
        }
    }
    /**
     * Maps codes 1 to 11 onto Utils emoji constants, with 1 and 3 both giving motivationEmoji; any
     * other code gives the string-resource emoji.
     */
    fun getEmojiFromCode(emojiCode: Int): String? {
        return when (emojiCode) {
            1 -> Utils.motivationEmoji
            2 -> Utils.loveEmoji
            3 -> Utils.motivationEmoji
            4 -> Utils.sadEmoji
            5 -> Utils.sorryEmoji
            6 -> Utils.relationEmoji
            7 -> Utils.gmEmoji
            8 -> Utils.gaEmoji
            9 -> Utils.gnEmoji
            10 -> Utils.diwaliEMoji
            11 -> Utils.holiEmoji
            else -> getString(R.string.emoji)
        }
    }

    /**
     * Copies finalshayarilist into the fragment's shared list and swaps in a new fragment. It must
     * run after addShayaritoFinalList, otherwise the previous contents would be shown.
     */
    fun submitSelectedAllShayari() {
        if (SecondVerticleShayariListFragment.list.size > 0) SecondVerticleShayariListFragment.list.clear()

        SecondVerticleShayariListFragment.list.addAll(finalshayarilist)

            supportFragmentManager.beginTransaction().replace(
                R.id.shayariFragmentContainer, SecondVerticleShayariListFragment()
            ).commit()

        Utils.hideLoadingBar()
    }



    private fun hideProgressBar() {
    }




    override fun onBackPressed() {
        super.onBackPressed()
    }





    /**
     * Passes this activity as both the context used for loading and the activity the ad is shown
     * over.
     */
    private fun showInterAd()
    {
        loadInterAd(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",this,"")
    }


    // Loads an interstitial ad and shows it as soon as it is loaded
    fun loadInterAd(context: Context,adUnit:String,activity: Activity,maxAdunit:String){
        // Held only by this call and its callback. Each call loads a separate ad, and nothing is
        // stored on the activity.
        var mInter: InterstitialAd? = null
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adUnit,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    mInter = interstitialAd
                    // The ad is shown the moment it loads, with no check of whether the list is
                    // ready.
                    if (mInter != null) mInter!!.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            })
    }

    companion object {

        /**
         * Kept in the companion, so one AdView reference is shared by every instance of this
         * activity.
         */
        var listADview: AdView? = null

    }
}
