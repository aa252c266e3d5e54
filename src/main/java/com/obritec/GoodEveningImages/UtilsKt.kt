package com.obritec.GoodEveningImages

/**
 * File-private, so it is visible only inside this file.
 */
private const val TAG="ImagesD"
