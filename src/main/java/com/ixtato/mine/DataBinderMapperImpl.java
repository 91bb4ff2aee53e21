/*
 * Maps this module's layouts to their generated binding classes. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns a layout resource id into a local constant. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the binding is built. getLayoutId() goes the other
 * way, from tag to resource id, and convertBrIdToString() turns a variable id into its name.
 * collectDependencies() lists three other modules' mappers.
 */
package com.ixtato.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.mine.databinding.ActivityMissingStudentBindingImpl;
import com.ixtato.mine.databinding.AdapterExamBindingImpl;
import com.ixtato.mine.databinding.AdapterStudentNumberBindingImpl;
import com.ixtato.mine.databinding.FragmnetMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMISSINGSTUDENT = 1;

  private static final int LAYOUT_ADAPTEREXAM = 2;

  private static final int LAYOUT_ADAPTERSTUDENTNUMBER = 3;

  private static final int LAYOUT_FRAGMNETMINE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missing_student, LAYOUT_ACTIVITYMISSINGSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam, LAYOUT_ADAPTEREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_student_number, LAYOUT_ADAPTERSTUDENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_mine, LAYOUT_FRAGMNETMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip to return null, telling the caller this mapper has no binding for them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMISSINGSTUDENT: {
          // The tag must match exactly; a tag such as "layout/activity_missing_student_1" throws
          // IllegalArgumentException.
          if("layout/activity_missing_student_0".equals(tag)) {
            return new ActivityMissingStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_missing_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXAM: {
          if("layout/adapter_exam_0".equals(tag)) {
            return new AdapterExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTUDENTNUMBER: {
          if("layout/adapter_student_number_0".equals(tag)) {
            return new AdapterStudentNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMNETMINE: {
          if("layout/fragmnet_mine_0".equals(tag)) {
            return new FragmnetMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids not listed: 10 returns null, while 9 returns "showHint".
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
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "dataBean");
      sKeys.put(3, "act");
      sKeys.put(4, "dataBeanList");
      sKeys.put(5, "hintContent");
      sKeys.put(6, "vm");
      sKeys.put(7, "mineFrg");
      sKeys.put(8, "model");
      sKeys.put(9, "showHint");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so getLayoutId(tag)
     * and getDataBinder agree on each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_missing_student_0", R.layout.activity_missing_student);
      sKeys.put("layout/adapter_exam_0", R.layout.adapter_exam);
      sKeys.put("layout/adapter_student_number_0", R.layout.adapter_student_number);
      sKeys.put("layout/fragmnet_mine_0", R.layout.fragmnet_mine);
    }
  }
}
