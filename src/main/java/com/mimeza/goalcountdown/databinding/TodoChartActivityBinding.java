package com.mimeza.goalcountdown.databinding;

public abstract class TodoChartActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Fields are final and assigned only in the constructor, so a binding keeps the same view
     * objects for its whole life. The NonNull marks tell callers they can use the fields without a
     * null check.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout add1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout add2;
    @android.support.annotation.NonNull
    public final android.widget.TextView allTimeShow;
    @android.support.annotation.NonNull
    public final android.widget.TextView averageHourNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView averageMinuteNum;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout btBack;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout btRight;
    /**
     * The four chart fields use MPAndroidChart view types: two pie charts, one line chart and one
     * bar chart. Callers configure them and feed them data directly through these references.
     */
    @android.support.annotation.NonNull
    public final com.github.mikephil.charting.charts.PieChart chart1;
    @android.support.annotation.NonNull
    public final com.github.mikephil.charting.charts.PieChart chart2;
    @android.support.annotation.NonNull
    public final com.github.mikephil.charting.charts.LineChart chart3;
    @android.support.annotation.NonNull
    public final com.github.mikephil.charting.charts.BarChart chart4;
    @android.support.annotation.NonNull
    public final android.widget.TextView chartDate2;
    @android.support.annotation.NonNull
    public final android.widget.TextView content;
    /**
     * Three radio groups are exposed alongside their buttons. Because each button is its own
     * field, callers can check or read one button without searching the group's children.
     */
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup radioGroup1;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup radioGroup2;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt1;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt2;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt3;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt31;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt32;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt33;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt4;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt41;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt42;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbt43;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout reduce1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout reduce2;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeShow1;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeShow3;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeShow4;
    @android.support.annotation.NonNull
    public final android.widget.TextView todayHour;
    @android.support.annotation.NonNull
    public final android.widget.TextView todayMinute;
    @android.support.annotation.NonNull
    public final android.widget.TextView todayNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView todoTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalAllHourNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalAllMinuteNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalHour1;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalHour2;
    /**
     * The subclass must pass views in exactly this parameter order. Many parameters share a type,
     * such as the TextView and RadioButton ones, so a swapped argument would still compile but put
     * the wrong view in a field. _localFieldCount goes to ViewDataBinding, which uses it to size
     * its tracking of observable fields.
     */
    protected TodoChartActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout add1
        , android.widget.LinearLayout add2
        , android.widget.TextView allTimeShow
        , android.widget.TextView averageHourNum
        , android.widget.TextView averageMinuteNum
        , android.widget.RelativeLayout btBack
        , android.widget.RelativeLayout btRight
        , com.github.mikephil.charting.charts.PieChart chart1
        , com.github.mikephil.charting.charts.PieChart chart2
        , com.github.mikephil.charting.charts.LineChart chart3
        , com.github.mikephil.charting.charts.BarChart chart4
        , android.widget.TextView chartDate2
        , android.widget.TextView content
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioGroup radioGroup1
        , android.widget.RadioGroup radioGroup2
        , android.widget.RadioButton rbt1
        , android.widget.RadioButton rbt2
        , android.widget.RadioButton rbt3
        , android.widget.RadioButton rbt31
        , android.widget.RadioButton rbt32
        , android.widget.RadioButton rbt33
        , android.widget.RadioButton rbt4
        , android.widget.RadioButton rbt41
        , android.widget.RadioButton rbt42
        , android.widget.RadioButton rbt43
        , android.widget.LinearLayout reduce1
        , android.widget.LinearLayout reduce2
        , android.widget.TextView timeShow1
        , android.widget.TextView timeShow3
        , android.widget.TextView timeShow4
        , android.widget.TextView todayHour
        , android.widget.TextView todayMinute
        , android.widget.TextView todayNum
        , android.widget.TextView todoTime
        , android.widget.TextView totalAllHourNum
        , android.widget.TextView totalAllMinuteNum
        , android.widget.TextView totalHour1
        , android.widget.TextView totalHour2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add1 = add1;
        this.add2 = add2;
        this.allTimeShow = allTimeShow;
        this.averageHourNum = averageHourNum;
        this.averageMinuteNum = averageMinuteNum;
        this.btBack = btBack;
        this.btRight = btRight;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chart3 = chart3;
        this.chart4 = chart4;
        this.chartDate2 = chartDate2;
        this.content = content;
        this.radioGroup = radioGroup;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.rbt1 = rbt1;
        this.rbt2 = rbt2;
        this.rbt3 = rbt3;
        this.rbt31 = rbt31;
        this.rbt32 = rbt32;
        this.rbt33 = rbt33;
        this.rbt4 = rbt4;
        this.rbt41 = rbt41;
        this.rbt42 = rbt42;
        this.rbt43 = rbt43;
        this.reduce1 = reduce1;
        this.reduce2 = reduce2;
        this.timeShow1 = timeShow1;
        this.timeShow3 = timeShow3;
        this.timeShow4 = timeShow4;
        this.todayHour = todayHour;
        this.todayMinute = todayMinute;
        this.todayNum = todayNum;
        this.todoTime = todoTime;
        this.totalAllHourNum = totalAllHourNum;
        this.totalAllMinuteNum = totalAllMinuteNum;
        this.totalHour1 = totalHour1;
        this.totalHour2 = totalHour2;
    }
    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and a
     * non-null root also supplies the parent for the layout parameters. The default component
     * comes from DataBindingUtil and is null unless one was set there.
     */
    @android.support.annotation.NonNull
    public static TodoChartActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout and returns the binding created for it, which is cast
     * here. component is accepted as an Object and passed straight through.
     */
    @android.support.annotation.NonNull
    @Deprecated
    public static TodoChartActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return (TodoChartActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.mimeza.goalcountdown.R.layout.todo_chart_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching. The caller must add the returned root view to
     * a hierarchy, and the XML root's layout parameters are not resolved against any parent.
     */
    @android.support.annotation.NonNull
    public static TodoChartActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static TodoChartActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (TodoChartActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.mimeza.goalcountdown.R.layout.todo_chart_activity, null, false, component);
    }
    public static TodoChartActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that lets the caller choose the component; the other bind overload
     * supplies the default one here.
     */
    @Deprecated
    public static TodoChartActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
        return (TodoChartActivityBinding)bind(component, view, com.mimeza.goalcountdown.R.layout.todo_chart_activity);
    }
}
