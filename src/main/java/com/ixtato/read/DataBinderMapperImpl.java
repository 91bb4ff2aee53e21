/*
 * Resolves the read module's layouts to their binding classes. A layout resource id is translated
 * to a small local constant, the root view's tag is checked against the exact expected string, and
 * the matching Impl is constructed. getLayoutId maps a tag back to a layout id, and
 * convertBrIdToString maps a variable id to its name. collectDependencies returns mappers from
 * other packages, so their layouts can be resolved alongside these.
 */
package com.ixtato.read;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.read.databinding.ActivityAgainInspectionAnswerBindingImpl;
import com.ixtato.read.databinding.ActivityAnswerBindingImpl;
import com.ixtato.read.databinding.ActivityReadStudentAnswerBindingImpl;
import com.ixtato.read.databinding.FragmnetExamQuBindingImpl;
import com.ixtato.read.databinding.ItemExamQuBindingImpl;
import com.ixtato.read.databinding.ItemReadAnswerBindingImpl;
import com.ixtato.read.databinding.PopupItemSecondBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * leaves 0 to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAGAININSPECTIONANSWER = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYREADSTUDENTANSWER = 3;

  private static final int LAYOUT_FRAGMNETEXAMQU = 4;

  private static final int LAYOUT_ITEMEXAMQU = 5;

  private static final int LAYOUT_ITEMREADANSWER = 6;

  private static final int LAYOUT_POPUPITEMSECOND = 7;

  /**
   * Sized for the seven layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.activity_again_inspection_answer, LAYOUT_ACTIVITYAGAININSPECTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.activity_read_student_answer, LAYOUT_ACTIVITYREADSTUDENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.fragmnet_exam_qu, LAYOUT_FRAGMNETEXAMQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.item_exam_qu, LAYOUT_ITEMEXAMQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.item_read_answer, LAYOUT_ITEMREADANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.read.R.layout.popup_item_second, LAYOUT_POPUPITEMSECOND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole block and ends in the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written onto the root view during layout processing; a view without it cannot
      // be matched, so this is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGAININSPECTIONANSWER: {
          // Only an exact tag match builds the binding; a view of the right layout id but another
          // tag throws IllegalArgumentException instead of returning null.
          if("layout/activity_again_inspection_answer_0".equals(tag)) {
            return new ActivityAgainInspectionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_again_inspection_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADSTUDENTANSWER: {
          if("layout/activity_read_student_answer_0".equals(tag)) {
            return new ActivityReadStudentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_student_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMNETEXAMQU: {
          if("layout/fragmnet_exam_qu_0".equals(tag)) {
            return new FragmnetExamQuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_exam_qu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMQU: {
          if("layout/item_exam_qu_0".equals(tag)) {
            return new ItemExamQuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_qu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADANSWER: {
          if("layout/item_read_answer_0".equals(tag)) {
            return new ItemReadAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPITEMSECOND: {
          if("layout/popup_item_second_0".equals(tag)) {
            return new PopupItemSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_item_second is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag (and throws if not); every
    // path in this method still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example "layout/item_exam_qu_0" gives R.layout.item_exam_qu, and getDataBinder then maps
    // that id to local 5 and builds ItemExamQuBindingImpl.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from the table, so an unregistered id such as
    // 27 comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.lib.DataBinderMapperImpl());
    result.add(new com.android.push.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The constructor argument is only an initial capacity, and the array grows if more keys are
     * put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "answerAct");
      sKeys.put(3, "againExamVm");
      sKeys.put(4, "second");
      sKeys.put(5, "empty");
      sKeys.put(6, "againScoreList");
      sKeys.put(7, "readExamVm");
      sKeys.put(8, "readAnswerBean");
      sKeys.put(9, "score");
      sKeys.put(10, "againTotalScore");
      sKeys.put(11, "againAnswerPosition");
      sKeys.put(12, "answerPosition");
      sKeys.put(13, "examAct");
      sKeys.put(14, "againEmpty");
      sKeys.put(15, "againTrueScore");
      sKeys.put(16, "dataBean");
      sKeys.put(17, "againAnswer");
      sKeys.put(18, "againAct");
      sKeys.put(19, "corpImage");
      sKeys.put(20, "totalScore");
      sKeys.put(21, "againAnswerBean");
      sKeys.put(22, "scoreList");
      sKeys.put(23, "answer");
      sKeys.put(24, "againAnswerImage");
      sKeys.put(25, "vm");
      sKeys.put(26, "trueScore");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so a tag resolved here leads back
     * to the same binding class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_again_inspection_answer_0", com.ixtato.read.R.layout.activity_again_inspection_answer);
      sKeys.put("layout/activity_answer_0", com.ixtato.read.R.layout.activity_answer);
      sKeys.put("layout/activity_read_student_answer_0", com.ixtato.read.R.layout.activity_read_student_answer);
      sKeys.put("layout/fragmnet_exam_qu_0", com.ixtato.read.R.layout.fragmnet_exam_qu);
      sKeys.put("layout/item_exam_qu_0", com.ixtato.read.R.layout.item_exam_qu);
      sKeys.put("layout/item_read_answer_0", com.ixtato.read.R.layout.item_read_answer);
      sKeys.put("layout/popup_item_second_0", com.ixtato.read.R.layout.popup_item_second);
    }
  }
}
