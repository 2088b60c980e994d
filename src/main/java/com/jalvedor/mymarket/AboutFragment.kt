/*
 * Shows a static screen: it inflates the about layout through its view binding and returns that
 * root view, with no listeners or state.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalvedor.mymarket.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding:FragmentAboutBinding= FragmentAboutBinding.inflate(inflater)

        return binding.root
    }
}
