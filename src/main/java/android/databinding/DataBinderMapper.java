/*
 * Maps the app's layout resource ids, layout tag strings and binding-variable ids to one another
 * so that data-binding objects can be created for inflated views. A caller first turns a root
 * view's tag into a layout id with getLayoutId, then passes that id and the view to getDataBinder,
 * which picks the matching generated binding class and calls its static bind. Unknown input never
 * throws: lookups fall through to 0 or null. convertBrIdToString is independent of the other two
 * and reads only the InnerBrLookup table.
 */
package android.databinding;

import android.view.View;

import com.teltezo.web.aac.databinding.ContactAlphabeticItemBinding;
import com.teltezo.web.aac.databinding.ContactGeneralItemBinding;
import com.teltezo.web.aac.databinding.ContactListFragmentBinding;
import com.teltezo.web.aac.databinding.Dialpad1Binding;
import com.teltezo.web.aac.databinding.Dialpad2Binding;
import com.teltezo.web.aac.databinding.DialpadKeyBinding;
import com.teltezo.web.aac.databinding.DialpadKeyOneBinding;
import com.teltezo.web.aac.databinding.DialpadKeyPoundBinding;
import com.teltezo.web.aac.databinding.DialpadKeyStarBinding;
import com.teltezo.web.aac.databinding.DialpadKeyZeroBinding;
import com.teltezo.web.aac.databinding.DialpadSearchFooterBinding;
import com.teltezo.web.aac.databinding.DialpadSearchFragmentBinding;
import com.teltezo.web.aac.databinding.DialpadSearchItemBinding;
import com.teltezo.web.aac.databinding.DialpadViewBinding;
import com.teltezo.web.aac.databinding.DialpadViewUnthemedBinding;
import com.teltezo.web.aac.databinding.FragmentDialPadBinding;
import com.teltezo.web.aac.databinding.HistoryDateItemBinding;
import com.teltezo.web.aac.databinding.HistoryGeneralItemBinding;
import com.teltezo.web.aac.databinding.HistoryListFragmentBinding;
import com.teltezo.web.aac.databinding.ImageDialogFragmentBinding;
import com.teltezo.web.aac.databinding.MainActivityBinding;
import com.teltezo.web.aac.databinding.SearchGeneralItemBinding;
import com.teltezo.web.aac.databinding.SearchHeaderItemBinding;
import com.teltezo.web.aac.databinding.SearchListFragmentBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class by matching layoutId against the app's R.layout constants, then
   * hands the same view and bindingComponent to that class's bind method and returns its result.
   * Each layout whose tag getLayoutId recognises has a case here, so an id produced by getLayoutId
   * resolves to a binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout constants, so adding a binding layout means adding both a case
    // here and a matching tag entry in getLayoutId; missing either makes the layout unbindable
    // through this mapper.
    switch(layoutId) {
      case  com.teltezo.web.aac.R.layout.contact_alphabetic_item: {
        return ContactAlphabeticItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.contact_general_item: {
        return ContactGeneralItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.contact_list_fragment: {
        return ContactListFragmentBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad1: {
        return Dialpad1Binding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad2: {
        return Dialpad2Binding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_key: {
        return DialpadKeyBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_key_one: {
        return DialpadKeyOneBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_key_pound: {
        return DialpadKeyPoundBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_key_star: {
        return DialpadKeyStarBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_key_zero: {
        return DialpadKeyZeroBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_search_footer: {
        return DialpadSearchFooterBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_search_fragment: {
        return DialpadSearchFragmentBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_search_item: {
        return DialpadSearchItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_view: {
        return DialpadViewBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.dialpad_view_unthemed: {
        return DialpadViewUnthemedBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.fragment_dial_pad: {
        return FragmentDialPadBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.history_date_item: {
        return HistoryDateItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.history_general_item: {
        return HistoryGeneralItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.history_list_fragment: {
        return HistoryListFragmentBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.image_dialog_fragment: {
        return ImageDialogFragmentBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.main_activity: {
        return MainActivityBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.search_general_item: {
        return SearchGeneralItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.search_header_item: {
        return SearchHeaderItemBinding.bind(view, bindingComponent);
      }
      case  com.teltezo.web.aac.R.layout.search_list_fragment: {
        return SearchListFragmentBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any id with no case, including 0, which getLayoutId returns for unknown tags, so
    // callers must handle a null binding rather than expect an exception.
    return null;
  }

  /**
   * The overload for layouts with several root views has no cases, so it returns null for any
   * layoutId and views array, and callers get no binding from it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a root view's tag, of the form "layout/<name>_0", into that layout's R.layout id,
   * returning 0 for null or unknown tags. It switches on the tag's hash first, which narrows each
   * lookup to a single case, then confirms with equals.
   */
  int getLayoutId(String tag) {
    // A view with no tag yields 0 here, the same result as an unrecognised tag, so 0 means "no
    // known layout" to callers.
    if (tag == null) {
      return 0;
    }
    // Each case label below is the String.hashCode of the one tag its equals check tests, so a
    // label must change whenever its tag text changes or that layout stops resolving.
    final int code = tag.hashCode();
    switch(code) {
      case -1918739682: {
        // The equals check guards against hash collisions: a different string that happens to
        // share this hash fails here and falls through to return 0 instead of binding the wrong
        // layout.
        if(tag.equals("layout/dialpad_view_unthemed_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_view_unthemed;
        }
        // Breaking out rather than falling into the next case keeps a hash match with a
        // non-matching string from testing unrelated tags.
        break;
      }
      case -1784931662: {
        if(tag.equals("layout/contact_alphabetic_item_0")) {
          return  com.teltezo.web.aac.R.layout.contact_alphabetic_item;
        }
        break;
      }
      case -1626595364: {
        if(tag.equals("layout/dialpad_key_pound_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_key_pound;
        }
        break;
      }
      case -1584700361: {
        if(tag.equals("layout/dialpad_search_fragment_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_search_fragment;
        }
        break;
      }
      case -1397073674: {
        if(tag.equals("layout/dialpad_key_one_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_key_one;
        }
        break;
      }
      case -1330819999: {
        if(tag.equals("layout/main_activity_0")) {
          return  com.teltezo.web.aac.R.layout.main_activity;
        }
        break;
      }
      case -1164942534: {
        if(tag.equals("layout/dialpad_search_item_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_search_item;
        }
        break;
      }
      case -712704801: {
        if(tag.equals("layout/fragment_dial_pad_0")) {
          return  com.teltezo.web.aac.R.layout.fragment_dial_pad;
        }
        break;
      }
      case -684431516: {
        if(tag.equals("layout/search_header_item_0")) {
          return  com.teltezo.web.aac.R.layout.search_header_item;
        }
        break;
      }
      case -653274227: {
        if(tag.equals("layout/search_general_item_0")) {
          return  com.teltezo.web.aac.R.layout.search_general_item;
        }
        break;
      }
      case -574235099: {
        if(tag.equals("layout/history_date_item_0")) {
          return  com.teltezo.web.aac.R.layout.history_date_item;
        }
        break;
      }
      case -239652604: {
        if(tag.equals("layout/dialpad_key_star_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_key_star;
        }
        break;
      }
      case -191213769: {
        if(tag.equals("layout/dialpad_view_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_view;
        }
        break;
      }
      case -52597798: {
        if(tag.equals("layout/dialpad_key_zero_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_key_zero;
        }
        break;
      }
      case 601961675: {
        if(tag.equals("layout/history_general_item_0")) {
          return  com.teltezo.web.aac.R.layout.history_general_item;
        }
        break;
      }
      case 676309007: {
        if(tag.equals("layout/dialpad_key_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_key;
        }
        break;
      }
      case 693675586: {
        if(tag.equals("layout/dialpad_search_footer_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad_search_footer;
        }
        break;
      }
      case 968356912: {
        if(tag.equals("layout/search_list_fragment_0")) {
          return  com.teltezo.web.aac.R.layout.search_list_fragment;
        }
        break;
      }
      case 1153712015: {
        if(tag.equals("layout/image_dialog_fragment_0")) {
          return  com.teltezo.web.aac.R.layout.image_dialog_fragment;
        }
        break;
      }
      case 1225964210: {
        if(tag.equals("layout/history_list_fragment_0")) {
          return  com.teltezo.web.aac.R.layout.history_list_fragment;
        }
        break;
      }
      case 1726573503: {
        if(tag.equals("layout/contact_general_item_0")) {
          return  com.teltezo.web.aac.R.layout.contact_general_item;
        }
        break;
      }
      case 1729192510: {
        if(tag.equals("layout/contact_list_fragment_0")) {
          return  com.teltezo.web.aac.R.layout.contact_list_fragment;
        }
        break;
      }
      case 1795470756: {
        // Worked case: the tag "layout/dialpad1_0" hashes to this label, passes equals, and
        // returns R.layout.dialpad1, which getDataBinder then maps to Dialpad1Binding; the tag
        // "layout/dialpad1_1" would fail equals and return 0.
        if(tag.equals("layout/dialpad1_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad1;
        }
        break;
      }
      case 1795471717: {
        if(tag.equals("layout/dialpad2_0")) {
          return  com.teltezo.web.aac.R.layout.dialpad2;
        }
        break;
      }
    }
    // Only the exact "_0" suffixed tags listed above map to ids; any other suffix or name ends
    // here.
    return 0;
  }

  /**
   * Returns the variable name stored at position id in InnerBrLookup.sKeys, or null for an id
   * outside the array.
   */
  String convertBrIdToString(int id) {
    // Rejects negative ids and ids at or past the array length before indexing, so no
    // ArrayIndexOutOfBoundsException can escape; with the table as shown, id 25 is the last valid
    // one and 26 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Example: id 0 returns "_all", id 3 returns "contact" and id 25 returns "viewModel".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the table in a nested class so it is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so the names must stay in this order: inserting or
     * removing an entry shifts every later id and makes convertBrIdToString return the wrong name.
     * Near-duplicates such as "searchDigits" and "searchdigits" are separate entries with separate
     * ids.
     */
    static String[] sKeys = new String[]{
      "_all",
      "ListClickCallback",
      "callback",
      "contact",
      "date",
      "deletedigitscallback",
      "dialpadclickcallback",
      "dialpadsearchcallback",
      "digits",
      "firstChar",
      "history",
      "hmImageObservable",
      "hmNameObservable",
      "isEdit",
      "isLoading",
      "letters",
      "mapimage",
      "mapname",
      "number",
      "searchDigits",
      "searchdigits",
      "selected",
      "test",
      "time",
      "type",
      "viewModel"};
  }
}
