/*
 * Resolves a layout id plus the root view's tag to the binding class for one of this module's two
 * layouts, and converts tag strings to layout ids and variable ids to names. The app-wide R.layout
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then uses that number, and the tag confirms which layout variant was inflated
 * before a binding is built. getLayoutId and convertBrIdToString answer only from the two nested
 * tables. Ids and tags not listed there give null, 0 or null respectively.
 */
package com.ixtato.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.login.databinding.ActivityChangePwdBindingImpl;
import com.ixtato.login.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes. Layouts from other modules are left to
 * the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean that the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPWD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * The capacity of 2 matches the two layouts that the static block registers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.login.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtato.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0 and fails the test below, so the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root's tag says which layout variant was inflated, so a root with no tag is
      // rejected instead of being bound as a guess.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          // Only the variant tag ending in _0 is accepted. For example, a view tagged
          // layout/activity_login_0 passed with the change-password layout id throws here instead
          // of building the wrong binding.
          if("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles a layout made of several root views. Neither layout here has one, so
    // the switch is empty and a valid tag still leads to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered like an unknown tag, with 0.
    if (tag == null) {
      return 0;
    }
    // For example, layout/activity_login_0 gives R.layout.activity_login, and any other string,
    // including a tag of another variant, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 40.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers cover the base adapters and the lib and push modules. This mapper handles
    // only its own two layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.lib.DataBinderMapperImpl());
    result.add(new com.android.push.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The 41 entries pair each id from 0 to 40 with the same name that BR gives it. A variable
     * added to BR without a matching entry here comes back as null from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "homeFrg");
      sKeys.put(2, "changePwdAct");
      sKeys.put(3, "password");
      sKeys.put(4, "changePwdVm");
      sKeys.put(5, "loginBean");
      sKeys.put(6, "phone");
      sKeys.put(7, "loginVm");
      sKeys.put(8, "loginAct");
      sKeys.put(9, "dataBean");
      sKeys.put(10, "act");
      sKeys.put(11, "dataBeanList");
      sKeys.put(12, "hintContent");
      sKeys.put(13, "vm");
      sKeys.put(14, "mineFrg");
      sKeys.put(15, "model");
      sKeys.put(16, "showHint");
      sKeys.put(17, "answerAct");
      sKeys.put(18, "againExamVm");
      sKeys.put(19, "second");
      sKeys.put(20, "empty");
      sKeys.put(21, "againScoreList");
      sKeys.put(22, "readExamVm");
      sKeys.put(23, "readAnswerBean");
      sKeys.put(24, "score");
      sKeys.put(25, "againTotalScore");
      sKeys.put(26, "againAnswerPosition");
      sKeys.put(27, "answerPosition");
      sKeys.put(28, "examAct");
      sKeys.put(29, "againEmpty");
      sKeys.put(30, "againTrueScore");
      sKeys.put(31, "againAnswer");
      sKeys.put(32, "againAct");
      sKeys.put(33, "corpImage");
      sKeys.put(34, "totalScore");
      sKeys.put(35, "againAnswerBean");
      sKeys.put(36, "scoreList");
      sKeys.put(37, "answer");
      sKeys.put(38, "againAnswerImage");
      sKeys.put(39, "trueScore");
      sKeys.put(40, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, and each value is the matching
     * R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_change_pwd_0", com.ixtato.login.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_login_0", com.ixtato.login.R.layout.activity_login);
    }
  }
}
