/*
 * Keeps process-wide state shared between screens and a connectivity check. One screen stores the
 * category's image list and clicked index through writeImageDetailsData, and ImageDetailsActivity
 * reads them back on creation. If nothing was written first, the reader gets an empty list and
 * index 0. isInternetAvail also records the active network's downstream bandwidth as a side
 * effect.
 */
package com.obritec.GoodEveningImages

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.GoodEveningImages.Data.ImageDetailsDataClass

private const val TAG="ImagesD"

object Utils {

    val DATA_TYPE="data_type"
    val CATE_ID ="cate_id"
    val CATE_TITLE ="cate_title"
    /**
     * Set by ImageDetailsActivity after a grant, or directly on API 29 and above.
     */
    var hasPermission=false
    var selectedCategory="";
    /**
     * Position ImageDetailsActivity scrolls to when its adapter is first created.
     */
    var currentImageClickedIndex=0
    /**
     * Overwritten on each isInternetAvail call on API 23 and above.
     */
    var linkDownstreamBandwidthKbps = 0

    fun View.makeVisible(){
        this.visibility=View.VISIBLE
    }


    fun checkDeviceIsAbove28():Boolean=Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q


    /**
     * Returns false when there is no connectivity manager or active network. For example, a
     * network that reports only a Bluetooth transport yields false. From API 23 it checks the
     * active network's transports; before that it checks the type of activeNetworkInfo.
     */
    fun isInternetAvail(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.run {
                connectivityManager.activeNetwork?.run {
                    val ncs = connectivityManager.getNetworkCapabilities(this)
                    linkDownstreamBandwidthKbps = ncs?.linkDownstreamBandwidthKbps!!

                    result = when {
                        ncs.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        ncs.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        ncs.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        } else {
            connectivityManager?.run {
                connectivityManager.activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
        }
        return result
    }

    /**
     * Kept private so the list and its clicked index are written together through
     * writeImageDetailsData.
     */
    private var imageDetailsActivityList: List<ImageDataClass> = emptyList()

    /**
     * Exposed as a read-only List; ImageDetailsActivity makes its own mutable copy.
     */
    val imageDetailsData
        get() = imageDetailsActivityList

    fun writeImageDetailsData(imageDetailsDataClass: ImageDetailsDataClass) {
       imageDetailsActivityList=imageDetailsDataClass.imageDetailsList
        currentImageClickedIndex=imageDetailsDataClass.clickImageIndex

    }


}
