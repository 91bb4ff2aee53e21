/*
 * Adds view properties to every Activity, and each read calls findViewById again with no caching.
 * A view of another type under the same id fails the cast when the property is read.
 */
package kotlinx.android.synthetic.main.activity_again_inspection_answer

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtato.read.R
import com.ixtato.read.ui.widget.SpannableFoldTextView

val Activity.confirm_img: ImageView get() = findViewById(R.id.confirm_img)

val Activity.score_rcy: RecyclerView get() = findViewById(R.id.score_rcy)

val Activity.real_score: TextView get() = findViewById(R.id.real_score)

val Activity.animation_score: TextView get() = findViewById(R.id.animation_score)

val Activity.answer_tv: SpannableFoldTextView get() = findViewById(R.id.answer_tv)
