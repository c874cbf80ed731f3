/*
 * Shows the about screen: the shared header gets its title, loses its right icon, and closes the
 * screen from its left area.
 */
package com.minetra.plantrecognize.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutHeader.tvTopCenter.text = "关于我们"
        binding.layoutHeader.ivTopRight.visibility = View.GONE
        binding.layoutHeader.rlTopLeft.setOnClickListener { finish() }
        // versionName comes from this app's own package, so the lookup finds it; the line reads 版本
        // followed by that name.
        findViewById<TextView>(R.id.tv_version).text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
