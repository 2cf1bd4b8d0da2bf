/*
 * Wraps an OptionsPickerView made by ActTools and reads results back from that same ActTools,
 * which holds the selected province, city and district, so CityPickers sharing one ActTools read
 * one selection. show hides the soft keyboard before opening the picker.
 */
package norrotec.com.imachinetool.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import norrotec.com.libmap.citypickr.model.Area;

public class CityPicker {

  private ActTools actTools;
  private OptionsPickerView<Area> pickerView;

  public CityPicker(Context context, ActTools actTools, TextView textView) {
    this.actTools = actTools;
    pickerView = actTools.createCityPicker(context, textView);
  }

  public void show(Activity activity) {
    KeyboardHandler.hideKeyboard(activity);
    pickerView.f();
  }

  /**
   * These return area ids from the ActTools selection.
   */
  public int getProvinceId() {
    return actTools.getSelectedProvince().getId();
  }

  public int getCityId() {
    return actTools.getSelectedCity().getId();
  }

  public int getDistrictId() {
    return actTools.getSelectedDistrict().getId();
  }

  public String getSelectedText() {
    return actTools.getSelectedAreaName();
  }

  public void setSelection(int provinceId, int cityId, int districtId) {
    // The indexes are located from the ids first, and only then applied to the picker.
    actTools.locateAreaIndexes(provinceId, cityId, districtId);
    actTools.applyAreaSelection(pickerView);
  }
}
