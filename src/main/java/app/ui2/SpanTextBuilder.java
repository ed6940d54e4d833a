/*
 * Builds styled text in a SpannableStringBuilder one segment at a time: callers set text and any
 * pending style fields, then apply() appends text and covers exactly that range with one span per
 * pending setting. Colors count as unset while they equal defaultColor, and size values while they
 * are -1, so those exact values never produce a span.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.eltatix.shoppingmallrabbit.MyApplication;

/**
 * Holds pending style settings that apply() applies to the next appended text. Each applied
 * setting is reset, so a setting affects one segment only.
 */
public class SpanTextBuilder {
  public CharSequence text;
  public int defaultColor = Color.argb(18, 0, 0, 0);
  /**
   * Most spans use these flags; apply() resets them to SPAN_EXCLUSIVE_EXCLUSIVE, so a changed
   * value lasts for one segment.
   */
  public int spanFlags;

  //color
  public int foregroundColor;
  public int backgroundColor;
  public int quoteColor;

  //leading
  public boolean hasLeadingMargin;
  public boolean hasBullet;

  //size
  public float proportion;
  public float scaleX;

  //style
  public boolean hasStrikethrough;
  public boolean hasUnderline;
  public boolean hasSuperscript;
  public boolean hasSubscript;
  public boolean bold;
  public boolean isItalic;
  public boolean isBoldItalic;
  public String fontFamily;

  public Layout.Alignment alignment;

  //image
  public boolean hasResImage;
  public boolean hasUriImage;
  public boolean hasBitmapImage;
  public boolean hasDrawableImage;
  public int imageResId;
  public Uri uri;
  public Bitmap bitmap;
  public Drawable drawable;

  //click
  public ClickableSpan clickSpan;
  public String url;

  //other
  public boolean blurEnabled;

  public SpannableStringBuilder builder;

  /**
   * The builder starts empty; text is appended only when apply() runs.
   */
  public SpanTextBuilder(CharSequence text, PlaceholderClass placeholder) {
    this.text = text;
    this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    this.foregroundColor = defaultColor;
    this.backgroundColor = defaultColor;
    this.quoteColor = defaultColor;
    this.proportion = -1f;
    this.scaleX = -1f;
    this.builder = new SpannableStringBuilder();
  }

  public final void apply() {
    // start is the old length and end the new one, so spans cover only this segment: appending
    // "abc" after 5 characters gives the range 5 to 8.
    int len = builder.length();
    // text is not cleared, so a second apply() without new text appends the same characters again.
    builder.append(text);
    int start = len;
    int end = builder.length();

    if (foregroundColor != defaultColor) {
      builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
      foregroundColor = defaultColor;
    }

    if (backgroundColor != defaultColor) {
      builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
      backgroundColor = defaultColor;
    }

    if (hasLeadingMargin) {
      // Standard(0, 0) indents both the first line and later lines by zero pixels.
      builder.setSpan(new LeadingMarginSpan.Standard(0, 0), start, end, spanFlags);
      hasLeadingMargin = false;
    }

    if (quoteColor != defaultColor) {
      // Quote and bullet spans use flags 0 rather than spanFlags.
      builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
      quoteColor = defaultColor;
    }

    if (hasBullet) {
      builder.setSpan(new BulletSpan(0, 0), start, end, 0);
      hasBullet = false;
    }

    if (proportion != -1F) {
      builder.setSpan(new RelativeSizeSpan(proportion), start, end, spanFlags);
      proportion = -1f;
    }

    if (scaleX != -1F) {
      builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
      scaleX = -1f;
    }

    if (hasStrikethrough) {
      builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
      hasStrikethrough = false;
    }

    if (hasUnderline) {
      builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
      hasUnderline = false;
    }

    if (hasSuperscript) {
      builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
      hasSuperscript = false;
    }

    if (hasSubscript) {
      builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
      hasSubscript = false;
    }

    if (bold) {
      builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
      bold = false;
    }

    if (isItalic) {
      builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
      isItalic = false;
    }

    if (isBoldItalic) {
      builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
      isBoldItalic = false;
    }

    if (fontFamily != null) {
      builder.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
      fontFamily = null;
    }

    if (alignment != null) {
      builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
      alignment = null;
    }

    // Each call adds at most one image span, chosen in the order bitmap, drawable, uri, resource
    // id; the other image flags stay set, so with bitmap and uri both flagged, the uri image goes
    // on the next segment. An ImageSpan draws in place of the characters it covers.
    if (hasBitmapImage || hasDrawableImage || hasUriImage || hasResImage) {
      if (hasBitmapImage) {
        builder.setSpan(
            new ImageSpan(MyApplication.getInstance(), bitmap),
            start,
            end,
            spanFlags);
        bitmap = null;
        hasBitmapImage = false;
      } else if (hasDrawableImage) {
        builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
        drawable = null;
        hasDrawableImage = false;
      } else if (hasUriImage) {
        builder.setSpan(new ImageSpan(MyApplication.getInstance(), uri), start, end, spanFlags);
        uri = null;
        hasUriImage = false;
      } else {
        // Only hasResImage can be set here, because the outer test required one of the four flags.
        builder.setSpan(new ImageSpan(MyApplication.getInstance(), imageResId), start, end,
            spanFlags);
        imageResId = 0;
        hasResImage = false;
      }
    }

    if (clickSpan != null) {
      builder.setSpan(clickSpan, start, end, spanFlags);
      clickSpan = null;
    }

    if (url != null) {
      builder.setSpan(new URLSpan(url), start, end, spanFlags);
      url = null;
    }

    if (blurEnabled) {
      // Blur radius 1 px with NORMAL style blurs both inside and outside the glyph edges.
      builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)),
          start, end, spanFlags);
      blurEnabled = false;
    }

    // The reset comes after all spans, so a custom flag value covers this whole segment and then
    // reverts.
    spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
  }
}
