package com.obritec.newlovestatusinhindiapp.Adapters

/**
 * Log tag for this adapter file.
 */
private const val TAG = "VerticleShayariAdapter"
