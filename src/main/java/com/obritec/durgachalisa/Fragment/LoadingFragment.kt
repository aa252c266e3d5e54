/*
 * Fragment whose only behavior is inflating the fragment_loading layout passed to its constructor.
 */
package com.obritec.durgachalisa.Fragment

import androidx.fragment.app.Fragment

import com.obritec.durgachalisa.R

class LoadingFragment : Fragment(R.layout.fragment_loading) {}
