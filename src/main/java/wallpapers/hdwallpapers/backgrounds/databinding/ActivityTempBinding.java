/*
 * Gives typed access to the views of the activity_temp layout: a RelativeLayout root, an included
 * app bar bound as AppBarBinding, and image, text, layout, MarkerViewCutter and WaveformView
 * children. inflate builds the tree and passes its root to bind. bind looks up each view in a
 * fixed order and either returns a fully filled binding or throws on the first id it cannot find.
 * No partial binding is ever returned, so every public field is non-null once an instance exists.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.song_cutter.MarkerViewCutter;
import wallpapers.song_cutter.WaveformView;

public final class ActivityTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout AdContainer1;

  /**
   * Holds the binding of the included app bar, not its root view; the app bar's own views are
   * reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView bkgnd;

  @NonNull
  public final TextView btnsaveData;

  @NonNull
  public final MarkerViewCutter endmarker;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final ImageView imgZoomOut;

  /**
   * Field names are the resource ids in camel case, so this field is found under R.id.img_zoon_in.
   */
  @NonNull
  public final ImageView imgZoonIn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final RelativeLayout llWave;

  @NonNull
  public final TextView play;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final MarkerViewCutter startmarker;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView txtAudioname;

  @NonNull
  public final TextView txtFiledetail;

  @NonNull
  public final WaveformView waveform;

  private ActivityTempBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout AdContainer1, @NonNull AppBarBinding appBar, @NonNull ImageView bkgnd,
      @NonNull TextView btnsaveData, @NonNull MarkerViewCutter endmarker,
      @NonNull TextView endtext, @NonNull ImageView ffwd, @NonNull ImageView imgZoomOut,
      @NonNull ImageView imgZoonIn, @NonNull LinearLayout ll, @NonNull LinearLayout llActionbar,
      @NonNull RelativeLayout llWave, @NonNull TextView play, @NonNull ImageView rew,
      @NonNull MarkerViewCutter startmarker, @NonNull TextView starttext,
      @NonNull TextView txtAudioname, @NonNull TextView txtFiledetail,
      @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.AdContainer1 = AdContainer1;
    this.appBar = appBar;
    this.bkgnd = bkgnd;
    this.btnsaveData = btnsaveData;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.ffwd = ffwd;
    this.imgZoomOut = imgZoomOut;
    this.imgZoonIn = imgZoonIn;
    this.ll = ll;
    this.llActionbar = llActionbar;
    this.llWave = llWave;
    this.play = play;
    this.rew = rew;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.txtAudioname = txtAudioname;
    this.txtFiledetail = txtFiledetail;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view, so the returned root is the
    // layout's own RelativeLayout that bind casts. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. The first null result breaks out with that id
    // still set, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.AdContainer1;
      FrameLayout AdContainer1 = rootView.findViewById(id);
      if (AdContainer1 == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Looked up as a plain View because only AppBarBinding.bind needs it. A missing include
      // fails here, before the later views are checked.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.bkgnd;
      ImageView bkgnd = rootView.findViewById(id);
      if (bkgnd == null) {
        break missingId;
      }

      id = R.id.btnsaveData;
      TextView btnsaveData = rootView.findViewById(id);
      if (btnsaveData == null) {
        break missingId;
      }

      id = R.id.endmarker;
      // findViewById takes its return type from the variable, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      MarkerViewCutter endmarker = rootView.findViewById(id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      TextView endtext = rootView.findViewById(id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageView ffwd = rootView.findViewById(id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.img_zoom_out;
      ImageView imgZoomOut = rootView.findViewById(id);
      if (imgZoomOut == null) {
        break missingId;
      }

      id = R.id.img_zoon_in;
      ImageView imgZoonIn = rootView.findViewById(id);
      if (imgZoonIn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      LinearLayout llActionbar = rootView.findViewById(id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.ll_wave;
      RelativeLayout llWave = rootView.findViewById(id);
      if (llWave == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = rootView.findViewById(id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerViewCutter startmarker = rootView.findViewById(id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      TextView starttext = rootView.findViewById(id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.txt_audioname;
      TextView txtAudioname = rootView.findViewById(id);
      if (txtAudioname == null) {
        break missingId;
      }

      id = R.id.txt_filedetail;
      TextView txtFiledetail = rootView.findViewById(id);
      if (txtFiledetail == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = rootView.findViewById(id);
      if (waveform == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new ActivityTempBinding((RelativeLayout) rootView, AdContainer1, binding_appBar,
          bkgnd, btnsaveData, endmarker, endtext, ffwd, imgZoomOut, imgZoonIn, ll, llActionbar,
          llWave, play, rew, startmarker, starttext, txtAudioname, txtFiledetail, waveform);
    }
    // For example, if bkgnd is absent, id still equals R.id.bkgnd, and getResourceName gives a
    // name of the form package:id/bkgnd, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
