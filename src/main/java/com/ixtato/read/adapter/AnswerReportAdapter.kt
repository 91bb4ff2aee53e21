/*
 * Binds each answer-report item to a row that shows the cleaned question text, the option names
 * and a bar chart of how many people chose each option. convert strips paragraph markup and a
 * short leading number from the question. It then walks the answers once to build bar entries,
 * x-axis labels, colors and option text together, so all four share each answer's index. initX and
 * initY style the chart, and XAxisCustom maps each bar's x position back to its label.
 */
package com.ixtato.read.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.Log

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ixtato.lib.base.BaseRecyclerAdapter
import com.ixtato.read.R
import com.ixtato.read.model.AnswersBean

import java.util.Locale

class AnswerReportAdapter(context: Context, data: List<AnswersBean.ReturnDataBean>) :
        BaseRecyclerAdapter<AnswersBean.ReturnDataBean>(context, R.layout.adater_answer_report, data, true) {
    /**
     * Fallback bar colors, picked by answer index when an answer has no itemStyle.
     */
    private val colorArr = arrayOf("#750000", "#AE0000", "#EA0000", "#FF2D2D", "#FF7575", "#FF359A",
            "#F00078", "#BF0060", "#9F0050", "#D9006C", "#FF0080", "#FF60AF", "#FF5151", "#FF0000", "#CE0000", "#930000")

    override fun convert(holder: ViewHolder, returnDataBean: AnswersBean.ReturnDataBean, position: Int) {


        var que = returnDataBean.question
        // For HTML questions, cuts everything up to the first '>' and removes o:p and closing p
        // tags; that offset is taken before the tags are removed.
        if (que.contains("<p")) {
            var index = que.indexOf(">")
            que = que.replace("<o:p>".toRegex(), ""
            ).replace("</o:p>".toRegex(), ""
            ).replace("</p>".toRegex(), ""
            ).substring(index + 1)
        }
        if (que.contains(".")) {
            val indexOf = que.indexOf(".")
            // Only a dot within the first five characters counts as a leading number: "3.Which
            // city" becomes "Which city", while a dot further in is kept.
            if (indexOf <= 4) {
                que = que.substring(indexOf + 1)
            }
        }

        // Puts the item's own index back in front, so with index 3 the example above shows as "3.
        // Which city".
        holder.setText(R.id.question, String.format(Locale.CHINA, "%s. %s", returnDataBean.index, Html.fromHtml(que)
        ))

        val stringBuilder = StringBuilder()

        val answer = returnDataBean.answer

        val yVals1 = ArrayList<BarEntry>()
        val xAxis = ArrayList<String>()
        val listColor = ArrayList<Int>()
        for (i in answer.indices) {
            val answersBean = answer[i]
            // The bar's x value equals answer index i, which is the value XAxisCustom receives
            // when it picks the label.
            yVals1.add(BarEntry(i.toFloat(), answersBean.value))
            xAxis.add(answer[i].single_name)

            if (answer[i].itemStyle == null) {
                listColor.add(Color.parseColor(colorArr[i]))
            } else {
                listColor.add(Color.parseColor(answer[i].itemStyle.color))
            }

            stringBuilder.append(answersBean.name)
            if (i != answer.size - 1) {
                stringBuilder.append("\n")
                stringBuilder.append("\n")
            }
        }
        holder.setText(R.id.question_opt, stringBuilder.toString())
        val barChart = holder.getView(R.id.pie_view) as BarChart

        val set1: BarDataSet = BarDataSet(yVals1, "")

        // Shows each bar's count as a whole number followed by 人; for example, 12.0 becomes "12人".
        set1.setValueFormatter { value, _, _, _ -> String.format(Locale.CHINA, "%.0f人", value) }

        set1.valueTextSize = 14f
        set1.valueTextColor = Color.BLACK

        barChart.setData(BarData(set1))
        initX(barChart, xAxis)
        initY(barChart)
        // Colors apply to the entries in the same order as yVals1.
        set1.colors = listColor
        val description = Description()
        description.text = ""
        barChart.description = description
    }


    /* X 轴*/
    private fun initX(barChart: BarChart, xAxisList: List<String>) {
        barChart.xAxis.valueFormatter = XAxisCustom(xAxisList)
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.legend.isEnabled = false

        // Asks for one label per answer; false lets the chart place them without forcing that
        // exact count.
        barChart.xAxis.setLabelCount(xAxisList.size, false)
    }

    /*Y*/
    private fun initY(barChart: BarChart) {
        barChart.axisLeft.setDrawZeroLine(false)
        barChart.axisLeft.setDrawLabels(false)
        barChart.axisLeft.setDrawAxisLine(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisRight.isEnabled = false

        barChart.xAxis.textSize = 11f
        // Bars start from zero, so a short bar is not cut off by an auto-scaled minimum.
        barChart.axisLeft.axisMinimum = 0f
    }

    class XAxisCustom(val list: List<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // "value" represents the position of the label on the axis (x or y)
            Log.e("TAG", "value = $value")
            return try {
                // A position such as 2.0 returns list[2]; a position outside the list gives an
                // empty label instead of throwing.
                list[value.toInt()]
            } catch (e: Exception) {
                ""
            }
        }

    }

}
