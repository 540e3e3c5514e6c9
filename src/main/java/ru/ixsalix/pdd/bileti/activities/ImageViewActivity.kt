package ru.ixsalix.pdd.bileti.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.ixsalix.pdd.bileti.fragments.ImageViewFragment

/**
 * Shows a question's picture full screen; the image path ("arg_image_path") goes on to
 * ImageViewFragment.
 */
class ImageViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            val fragment = ImageViewFragment()
            // All extras are passed on, so the fragment reads arg_image_path from its own
            // arguments.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
