/*
 * Gives typed access to the five views of the navigation_header layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand the root to bind. bind builds
 * an instance through the private constructor only when all five ids are found among the root's
 * children; otherwise it throws a NullPointerException naming the first missing id.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView tvWeatherCity;

  @NonNull
  public final TextView tvWeatherTemp;

  @NonNull
  public final TextView tvWeatherWind;

  private NavigationHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWeatherIcon,
      @NonNull LinearLayout llWeather, @NonNull TextView tvWeatherCity,
      @NonNull TextView tvWeatherTemp, @NonNull TextView tvWeatherWind) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llWeather = llWeather;
    this.tvWeatherCity = tvWeatherCity;
    this.tvWeatherTemp = tvWeatherTemp;
    this.tvWeatherWind = tvWeatherWind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, typed as FrameLayout rather than View.
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own FrameLayout; with true the
    // inflater would return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from iv_weather_icon to tv_weather_wind, each searching the children of
      // rootView rather than rootView itself.
      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_city;
      TextView tvWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCity == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      TextView tvWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind;
      TextView tvWeatherWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWind == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind gets a root of another class.
      return new NavigationHeaderBinding((FrameLayout) rootView, ivWeatherIcon, llWeather,
          tvWeatherCity, tvWeatherTemp, tvWeatherWind);
    }
    // For example, if only ll_weather is absent, the first lookup succeeds and the second breaks
    // out, so the message ends in id/ll_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
