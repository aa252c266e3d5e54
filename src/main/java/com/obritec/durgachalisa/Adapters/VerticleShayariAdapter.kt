package com.obritec.durgachalisa.Adapters

/**
 * Log tag for this file.
 */
private const val TAG = "VerticleShayariAdapter"
