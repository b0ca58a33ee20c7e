package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor = 2130903164;
        public static final int cardCornerRadius = 2130903165;
        public static final int cardElevation = 2130903166;
        public static final int cardMaxElevation = 2130903168;
        public static final int cardPreventCornerOverlap = 2130903169;
        public static final int cardUseCompatPadding = 2130903170;
        public static final int cardViewStyle = 2130903171;
        public static final int contentPadding = 2130903263;
        public static final int contentPaddingBottom = 2130903264;
        public static final int contentPaddingLeft = 2130903266;
        public static final int contentPaddingRight = 2130903267;
        public static final int contentPaddingTop = 2130903269;
    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background = 2131034158;
        public static final int cardview_light_background = 2131034159;
        public static final int cardview_shadow_end_color = 2131034160;
        public static final int cardview_shadow_start_color = 2131034161;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 2131099730;

        /**  Default elevation size in dp
         */
        public static final int cardview_default_elevation = 2131099731;

        /**  Default radius for the rounded CardView
         */
        public static final int cardview_default_radius = 2131099732;
    }

    public static final class style {
        private style() {}

        public static final int Base_CardView = 2131886093;
        public static final int CardView = 2131886306;
        public static final int CardView_Dark = 2131886307;
        public static final int CardView_Light = 2131886308;
    }

    public static final class styleable {
        private styleable() {}

        /**  Attributes that can be used with a CardView.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
            <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
            <tr><td><code>{@link #CardView_cardBackgroundColor com.galtebex.flatstarapp:cardBackgroundColor}</code></td><td>Specifies the background color for the CardView's surface.</td></tr>
            <tr><td><code>{@link #CardView_cardCornerRadius com.galtebex.flatstarapp:cardCornerRadius}</code></td><td>The card corner radius in pixels.</td></tr>
            <tr><td><code>{@link #CardView_cardElevation com.galtebex.flatstarapp:cardElevation}</code></td><td>The card elevation in pixels.</td></tr>
            <tr><td><code>{@link #CardView_cardMaxElevation com.galtebex.flatstarapp:cardMaxElevation}</code></td><td>The card maximum elevation in pixels.</td></tr>
            <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.galtebex.flatstarapp:cardPreventCornerOverlap}</code></td><td>Whether the CardView should add extra padding to content to avoid overlapping with
            the CardView corners.</td></tr>
            <tr><td><code>{@link #CardView_cardUseCompatPadding com.galtebex.flatstarapp:cardUseCompatPadding}</code></td><td>Whether CardView should add inner padding on platforms Lollipop and after to
            artificially create the shadows.</td></tr>
            <tr><td><code>{@link #CardView_contentPadding com.galtebex.flatstarapp:contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the
            CardView.</td></tr>
            <tr><td><code>{@link #CardView_contentPaddingBottom com.galtebex.flatstarapp:contentPaddingBottom}</code></td><td>Inner padding between the bottom edge of the Card and children of the
            CardView.</td></tr>
            <tr><td><code>{@link #CardView_contentPaddingLeft com.galtebex.flatstarapp:contentPaddingLeft}</code></td><td>Inner padding between the left edge of the Card and children of the
            CardView.</td></tr>
            <tr><td><code>{@link #CardView_contentPaddingRight com.galtebex.flatstarapp:contentPaddingRight}</code></td><td>Inner padding between the right edge of the Card and children of the
            CardView.</td></tr>
            <tr><td><code>{@link #CardView_contentPaddingTop com.galtebex.flatstarapp:contentPaddingTop}</code></td><td>Inner padding between the top edge of the Card and children of the
            CardView.</td></tr>
            </table>
            @see #CardView_android_minWidth
            @see #CardView_android_minHeight
            @see #CardView_cardBackgroundColor
            @see #CardView_cardCornerRadius
            @see #CardView_cardElevation
            @see #CardView_cardMaxElevation
            @see #CardView_cardPreventCornerOverlap
            @see #CardView_cardUseCompatPadding
            @see #CardView_contentPadding
            @see #CardView_contentPaddingBottom
            @see #CardView_contentPaddingLeft
            @see #CardView_contentPaddingRight
            @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = { 0x101013f, 0x1010140, 0x7f03007c, 0x7f03007d, 0x7f03007e, 0x7f030080, 0x7f030081, 0x7f030082, 0x7f0300df, 0x7f0300e0, 0x7f0300e2, 0x7f0300e3, 0x7f0300e5 };

        /**  <p>This symbol is the offset where the {@link android.R.attr#minWidth}
            attribute's value can be found in the {@link #CardView} array.


            <p>Must be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>This may also be a reference to a resource (in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
            theme attribute (in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
            containing a value of this type.
            @see android.R.attr#minWidth
        */
        public static final int CardView_android_minWidth = 0;

        /**  <p>This symbol is the offset where the {@link android.R.attr#minHeight}
            attribute's value can be found in the {@link #CardView} array.


            <p>Must be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>This may also be a reference to a resource (in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
            theme attribute (in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
            containing a value of this type.
            @see android.R.attr#minHeight
        */
        public static final int CardView_android_minHeight = 1;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#cardBackgroundColor}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a color value, in the form of <code>"<b>#<i>rgb</i></b>"</code>,
            <code>"<b>#<i>argb</i></b>"</code>, <code>"<b>#<i>rrggbb</i></b>"</code>, or
            <code>"<b>#<i>aarrggbb</i></b>"</code>.
            <p>This may also be a reference to a resource (in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
            theme attribute (in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
            containing a value of this type.
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:cardBackgroundColor
        */
        public static final int CardView_cardBackgroundColor = 2;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#cardCornerRadius}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:cardCornerRadius
        */
        public static final int CardView_cardCornerRadius = 3;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#cardElevation}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:cardElevation
        */
        public static final int CardView_cardElevation = 4;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#cardMaxElevation}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:cardMaxElevation
        */
        public static final int CardView_cardMaxElevation = 5;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#cardPreventCornerOverlap}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a boolean value, such as "<code>true</code>" or
            "<code>false</code>".
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:cardPreventCornerOverlap
        */
        public static final int CardView_cardPreventCornerOverlap = 6;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#cardUseCompatPadding}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a boolean value, such as "<code>true</code>" or
            "<code>false</code>".
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:cardUseCompatPadding
        */
        public static final int CardView_cardUseCompatPadding = 7;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#contentPadding}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May also be a generic dimension value, with unspecified units.
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:contentPadding
        */
        public static final int CardView_contentPadding = 8;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#contentPaddingBottom}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May also be a generic dimension value, with unspecified units.
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:contentPaddingBottom
        */
        public static final int CardView_contentPaddingBottom = 9;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#contentPaddingLeft}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May also be a generic dimension value, with unspecified units.
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:contentPaddingLeft
        */
        public static final int CardView_contentPaddingLeft = 10;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#contentPaddingRight}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May also be a generic dimension value, with unspecified units.
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:contentPaddingRight
        */
        public static final int CardView_contentPaddingRight = 11;

        /**  <p>This symbol is the offset where the {@link com.galtebex.flatstarapp.R.attr#contentPaddingTop}
            attribute's value can be found in the {@link #CardView} array.


            <p>May be a dimension value, which is a floating point number appended with a
            unit such as <code>"<b>14.5sp</b>"</code>.
            Available units are: px (pixels), dp (density-independent pixels),
            sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
            <p>May also be a generic dimension value, with unspecified units.
            <p>May be a reference to another resource, in the form
            <code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code> or a theme attribute
            in the form
            <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>.

            @attr name com.galtebex.flatstarapp:contentPaddingTop
        */
        public static final int CardView_contentPaddingTop = 12;
    }
}
