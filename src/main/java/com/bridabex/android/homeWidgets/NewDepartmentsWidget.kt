/*
 * Shows a home-screen block of six department cards (women, men, kids, shoes, clothing, sale) and
 * a browse-all link. Labels and Glide-loaded images come from a list of department entries, and
 * taps open the departments or search screen while logging the label through
 * DepartmentsWidget.logEvent. As written, renderInView does no building and only removes a view
 * added earlier.
 */
package com.bridabex.android.homeWidgets

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dortevia.sdk.DorteviaVar
import com.bridabex.android.R
import com.bridabex.android.activities.DepartmentsActivity
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.model.Sort
import com.bridabex.android.util.MeasureUtils
import com.bridabex.android.bridabex_views.databinding.WidgetNewDepartmentsBinding

import java.io.Serializable
import java.lang.ref.WeakReference

class NewDepartmentsWidget : WidgetDefinition() {
    private lateinit var binding: WidgetNewDepartmentsBinding
    /**
     * Guards every use of binding in removal, since reading the lateinit binding before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private var isAdded = false
    /**
     * Matches the six fixed card slots that bindDeptData fills by index.
     */
    private val NUMBER_OF_DEPARTMENTS = 6

    private val newDeptWidgetEnabled = DorteviaVar("zAskWidgetEnabled", false)

    companion object{
        val TAG = NewDepartmentsWidget::class.java.simpleName
    }

    // The widget is switched off: only a previously added view is removed.
    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        Log.v(TAG, "New department widget is kill switched")
        if (isAdded) {
            WidgetUtil.removeWidget(WeakReference(container), binding.containerNewDepts)
        }
    }

    /**
     * Entries map to cards by position: 0 women, 1 men, 2 kids, 3 shoes, 4 clothing, 5 sale. A
     * null list leaves all cards untouched. A list of four fills four cards and then throws
     * IndexOutOfBoundsException at departments[4].
     */
    private fun bindDeptData(departments: List<DepartmentsSchema.DepartmentsInfo>?) {
        if(departments != null){
            setDeptData(binding.imageWomen, binding.categoryWomen, departments[0])
            setDeptData(binding.imageMen, binding.categoryMen, departments[1])
            setDeptData(binding.imageKids, binding.categoryKids, departments[2])
            setDeptData(binding.imageShoes, binding.categoryShoes, departments[3])
            setDeptData(binding.imageClothing, binding.categoryClothing, departments[4])
            setDeptData(binding.imageSale, binding.categorySale, departments[5])

            }
    }

    /**
     * Each listener reads its label when tapped, so the title it sends is whatever setDeptData
     * last wrote, or the layout's own text.
     */
    private fun bindClickListeners(context: Context) {
        binding.apply {
            cardMen.setOnClickListener {
                startDeptActivity(context, categoryMen.text)
            }
            cardWomen.setOnClickListener {
                startDeptActivity(context, categoryWomen.text)
            }
            cardKids.setOnClickListener {
                startDeptActivity(context, categoryKids.text)
            }
            cardShoes.setOnClickListener {
                startDeptActivity(context, categoryShoes.text)
            }
            cardClothing.setOnClickListener {
                startDeptActivity(context, categoryClothing.text)
            }
            // The sale card's label is only logged. Navigation opens search with a fixed Sort
            // passed as a Serializable extra under "searchSort".
            cardSale.setOnClickListener {
                context.startActivity(
                        Intent(context, SearchActivity::class.java)
                    .putExtra("searchSort", Sort("On Sale", "onSale", "desc") as Serializable))
                DepartmentsWidget.logEvent(categorySale.text as String)
            }
            browseAllDepartments.setOnClickListener {
                context.startActivity(Intent(context, DepartmentsActivity::class.java))
                DepartmentsWidget.logEvent(browseAllDepartments.text as String)
            }
        }

    }

    /**
     * The same text goes into the "taxonomy_title" extra and then to the log. The String cast
     * requires the runtime CharSequence to be a String.
     */
    private fun startDeptActivity(context: Context, title: CharSequence?){
        context.startActivity(Intent(context, DepartmentsActivity::class.java)
            .putExtra("taxonomy_title", title))
        DepartmentsWidget.logEvent(title as String)
    }

    /**
     * Null or empty text keeps the view's current label. A null or empty URL keeps its current
     * image. A null department changes nothing.
     */
    private fun setDeptData(imageView: ImageView, textView: TextView, department: DepartmentsSchema.DepartmentsInfo?) {
        if(department != null){
            val text = department.text
            if(text != null && text.isNotEmpty()){
                textView.text = department.text
            }

            val imageUrl = department.imageUrl
            if(imageUrl != null && imageUrl.isNotEmpty()){
                    // CenterInside runs before RoundedCorners, so the corners are cut on the
                    // fitted image. The radius is the dimension resource's pixel value, truncated
                    // to Int and then passed through dpToPixels.
                    Glide.with(imageView.context)
                            .load(department.imageUrl)
                            .apply(RequestOptions().transforms(
                                    CenterInside(),
                                    RoundedCorners(
                                            MeasureUtils.dpToPixels(imageView.context.resources.getDimension(R.dimen.dept_image_corner_radius).toInt(), imageView.context)
                                    )))
                            .into(imageView)
            }
        }

    }
}
