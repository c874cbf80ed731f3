/*
 * Hosts the two tabs and runs recognition in a fixed order. startRecognize stamps picTime and asks
 * for a photo, onActivityResult fetches a token and then calls ApiUtils.plant on a new thread, and
 * handler opens the result screen. All three find the picture through FileUtil.getSaveFile with
 * the same picTime, which is the state they share.
 */
package com.minetra.plantrecognize.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.databinding.ActivityMainBinding
import com.minetra.plantrecognize.ui.fragment.HomeFragment
import com.minetra.plantrecognize.ui.fragment.SettingFragment
import com.minetra.plantrecognize.utils.ApiUtils
import com.minetra.plantrecognize.utils.DateUtil
import com.minetra.plantrecognize.utils.FileUtil
import com.minetra.plantrecognize.utils.SPUtils

/**
 * Main screen: the home and settings tabs, and the recognition that the home tab starts.
 */
class MainActivity : AppCompatActivity() {
    private val homeFragment = HomeFragment()
    private val settingFragment = SettingFragment()
    /**
     * Must stay unchanged from startRecognize until the handler's message, since both rebuild the
     * file path from it.
     */
    private var picTime = ""

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only message 1000 opens the result; its obj is the answer text, passed on with the
            // picture's path.
            if (msg.what == 1000) {
                val intent = Intent(this@MainActivity, RecognizePlantResultActivity::class.java)
                intent.putExtra("recognize_string", msg.obj as String)
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(this@MainActivity, picTime).absolutePath)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rgMainContainer.setOnCheckedChangeListener { _, checkedId ->
            showFragment(if (checkedId == R.id.rb_time) settingFragment else homeFragment)
        }
        // Checking it through the group fires the listener, which shows homeFragment for any tab
        // but rb_time.
        binding.rbMain.isChecked = true
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.mContentFrame, fragment).commit()
    }

    /**
     * Takes a photo, or picks one from the album, into the app's picture file of this moment.
     */
    fun startRecognize(fromAlbum: Boolean) {
        picTime = DateUtil.getCurrentDateStr(DateUtil.FORMAT_TYPE_1)
        if (fromAlbum) {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM)
        } else {
            // The authority must match the FileProvider declared for this package; the write grant
            // lets the camera app fill the file.
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", FileUtil.getSaveFile(this, picTime))
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or photo ends here, so no token is requested.
        if (resultCode != RESULT_OK) return
        val file = FileUtil.getSaveFile(this, picTime)
        if (requestCode == REQUEST_ALBUM) {
            // The picked picture is copied byte for byte into the file the camera would write, so
            // the rest runs on one path either way.
            contentResolver.openInputStream(data!!.data!!)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        // A fresh client-credentials token is requested for each picture and saved under "token"
        // before plant starts.
        ApiUtils.baiduOauth("client_credentials", API_KEY, SECRET_KEY, object : ApiUtils.OnApiResult {
            override fun onSuccess(content: Any) {
                SPUtils.putString("token", content as String)
                // plant runs on its own thread and gets handler, whose main looper brings any
                // message back to the UI thread.
                Thread { ApiUtils.plant(file.absolutePath, picTime, handler) }.start()
            }

            override fun onFailure(error: String) {
                // A failed token request only toasts its error; plant never runs.
                runOnUiThread { Toast.makeText(this@MainActivity, error, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    companion object {
        const val REQUEST_CAMERA = 1
        const val REQUEST_ALBUM = 2
        /** The recognition API's client credentials: placeholders, set for a real account. */
        const val API_KEY = "YOUR_API_KEY"
        const val SECRET_KEY = "YOUR_SECRET_KEY"
    }
}
