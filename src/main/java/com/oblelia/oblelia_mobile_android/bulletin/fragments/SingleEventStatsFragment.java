/*
 * Shows an event's statistics in four lists: league standings, home form, away form and
 * head-to-head results, each with its own empty-state view. The adapters are built in onAttach, so
 * they exist before initializeScreenObjects finds the views, wires the two tappable titles and
 * attaches adapters in initAdapters. getData requests the statistics, and onRetrofitSubmitted
 * fills the lists through the init methods or falls back to the whole-screen empty view. The
 * latest stats and the standingSummary, formSummary and showAwayData flags are shared between the
 * loading code and the title click handlers.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.StatisticAdapter;
import com.oblelia.oblelia_mobile_android.bulletin.models.Statistics;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.StatisticResponse;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

public class SingleEventStatsFragment extends SingleEventBottomFragment<StatisticAdapter, StatisticResponse> {
    private RecyclerView standingRecyclerView;
    private RecyclerView formHomeRecylerView;
    private RecyclerView formAwayRecylerView;
    private RecyclerView mutualRecylerView;
    /**
     * Each form side has two adapters, a detailed one over Stat rows and a summary one over
     * SummaryStat rows, and only one of them is attached to the side's list at a time.
     */
    private StatisticAdapter<Statistics.Stat, Statistics.TeamNames> formHomeAdapter;
    private StatisticAdapter<Statistics.Stat, Statistics.TeamNames> formAwayAdapter;
    private StatisticAdapter<Statistics.SummaryStat, Statistics.TeamNames> summaryFormHomeAdapter;
    private StatisticAdapter<Statistics.SummaryStat, Statistics.TeamNames> summaryFormAwayAdapter;
    private StatisticAdapter<Statistics.Stat, Statistics.TeamNames> mutualAdapter;
    private StatisticAdapter<Statistics.Standing.TeamLine, Statistics.Standing.OrderKey> standingAdapter;
    /**
     * Becomes true when either the home or the away side has form rows. It is reset to false
     * before each load.
     */
    private boolean showAwayData = false;
    private LinearLayout formHomeTitle;
    private LinearLayout formAwayTitle;
    private CustomTextView awayName;
    private CustomTextView homeName;
    private CustomTextView standingNoData;
    private LinearLayout formHomeNoData;
    private LinearLayout formAwayNoData;
    private LinearLayout formAwayData;
    private CustomTextView mutualNoData;
    private Statistics stats;
    private View statsScrollView;

    private CustomTextView noHomeFormTitle;
    private CustomTextView noAwayFormTitle;

    private CustomTextView standingDetailChip;
    private LinearLayout standingTitle;
    /**
     * When true, the standing list shows the summary rows. Tapping the standing title flips it,
     * and it is passed to both getList and setItems so the rows and the adapter's mode match.
     */
    private boolean standingSummary = true;

    private CustomTextView formDetailChip;
    private LinearLayout formTitle;
    /**
     * When true, the form lists show the summary adapters and the per-side form titles are hidden;
     * when false, the detailed adapters and the titles are shown.
     */
    private boolean formSummary = true;

    public SingleEventStatsFragment() {
        setLayoutId(R.layout.fragment_single_event_bottom_stats_view);
        setScreenInfo(Fragments.singleEventStats);
    }

    protected void setAnalyticsParams() {
        // Screen info is set again before the base class sends its analytics parameters, so the
        // values set in the constructor are used on this path as well.
        setScreenInfo(Fragments.singleEventStats);
        super.setAnalyticsParams();
    }

    @Override
    public void designNoDataView() {
        // Sets the background, message and image of the whole-screen empty view that
        // showNoDataView(true) displays.
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setBackgroundColor(R.color.feedBackgroundColor);
        noDataContent.setTitle("Bu etkinlik i\u00e7in istatistik verisi bulunmamaktad\u0131r.");
        noDataContent.setImageResId(R.drawable.no_data_clock);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each adapter is given the class of the rows it will hold. Creating them here, before the
        // view exists, lets initAdapters attach them and the click handlers read their items
        // without null checks.
        standingAdapter = new StatisticAdapter<>(context, Statistics.Standing.TeamLine.class);
        formHomeAdapter = new StatisticAdapter<>(context, Statistics.Stat.class);
        summaryFormHomeAdapter = new StatisticAdapter<>(context, Statistics.SummaryStat.class);
        summaryFormAwayAdapter = new StatisticAdapter<>(context, Statistics.SummaryStat.class);
        formAwayAdapter = new StatisticAdapter<>(context, Statistics.Stat.class);
        mutualAdapter = new StatisticAdapter<>(context, Statistics.Stat.class);
    }

    protected void tapTargetNextStep() {
        // The target is cleared first, so the guide points at the standing chip only when the
        // "stats" guide should still show and the chip is visible, which initStandingData allows
        // only when standings have rows. The base step then runs either way.
        tapTarget = null;
        if (showTapTargetGuide("stats")) {
            if (standingDetailChip != null && standingDetailChip.getVisibility() == View.VISIBLE) {
                tapTarget = getTapTarget(standingDetailChip, R.string.guidence_single_event_stats, 20);
            }
        }
        super.tapTargetNextStep();
    }

    @Override
    protected void initializeScreenObjects() {
        statsScrollView = getView().findViewById(R.id.single_event_stats);

        homeName = (CustomTextView) getView().findViewById(R.id.home_name);
        awayName = (CustomTextView) getView().findViewById(R.id.away_name);

        formHomeTitle = (LinearLayout) getView().findViewById(R.id.form_home_title);
        formAwayTitle = (LinearLayout) getView().findViewById(R.id.form_away_title);

        standingNoData = (CustomTextView) getView().findViewById(R.id.standing_no_data);
        formHomeNoData = (LinearLayout) getView().findViewById(R.id.form_home_no_data);
        formAwayNoData = (LinearLayout) getView().findViewById(R.id.form_away_no_data);
        formAwayData = (LinearLayout) getView().findViewById(R.id.form_away_data);
        mutualNoData = (CustomTextView) getView().findViewById(R.id.mutual_no_data);

        noHomeFormTitle = (CustomTextView) getView().findViewById(R.id.no_form_home_name);
        noAwayFormTitle = (CustomTextView) getView().findViewById(R.id.no_form_away_name);

        standingDetailChip = (CustomTextView) getView().findViewById(R.id.standing_detail_chip);
        standingTitle = (LinearLayout) getView().findViewById(R.id.standing_title);
        // The rotation follows the state before the flip. From the default true, the first tap
        // turns the chip 180 degrees, sets standingSummary to false and reloads getList(false);
        // the next tap turns it back to 0. The stats null check covers a tap before any response
        // has arrived.
        standingTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (standingSummary) {
                    standingDetailChip.setRotation(180);
                } else {
                    standingDetailChip.setRotation(0);
                }

                standingSummary = !standingSummary;
                if (stats != null) {
                    standingAdapter.setItems(stats.getStanding().getList(standingSummary), standingSummary);
                }
            }
        });

        formDetailChip = (CustomTextView) getView().findViewById(R.id.form_detail_chip);
        formTitle = (LinearLayout) getView().findViewById(R.id.form_title);
        // The form lists used here are assigned further down in this method, which is fine because
        // the handler only runs on a later tap. An adapter is swapped in only if it holds rows, so
        // an empty side keeps its current adapter; that side's list is hidden by the init methods
        // anyway.
        formTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (formSummary) {
                    formDetailChip.setRotation(180);
                } else {
                    formDetailChip.setRotation(0);
                }

                formSummary = !formSummary;

                if (formSummary) {
                    if (summaryFormHomeAdapter.getItems().size() > 0) {
                        formHomeRecylerView.setAdapter(summaryFormHomeAdapter);
                    }

                    if (summaryFormAwayAdapter.getItems().size() > 0) {
                        formAwayRecylerView.setAdapter(summaryFormAwayAdapter);
                    }

                    formHomeTitle.setVisibility(View.GONE);
                    formAwayTitle.setVisibility(View.GONE);
                } else {
                    if (formHomeAdapter.getItems().size() > 0) {
                        formHomeRecylerView.setAdapter(formHomeAdapter);
                    }

                    if (formAwayAdapter.getItems().size() > 0) {
                        formAwayRecylerView.setAdapter(formAwayAdapter);
                    }

                    formHomeTitle.setVisibility(View.VISIBLE);
                    formAwayTitle.setVisibility(View.VISIBLE);
                }
            }
        });



        formHomeRecylerView = (RecyclerView) getView().findViewById(R.id.form_home);
        formAwayRecylerView = (RecyclerView) getView().findViewById(R.id.form_away);
        mutualRecylerView = (RecyclerView) getView().findViewById(R.id.mutual);
        standingRecyclerView = (RecyclerView) getView().findViewById(R.id.standing);

        // Each list gets its own layout manager instance, because a RecyclerView cannot share a
        // LayoutManager that is already attached to another one.
        standingRecyclerView.setLayoutManager(getCompatLayoutManager());
        formHomeRecylerView.setLayoutManager(getCompatLayoutManager());
        formAwayRecylerView.setLayoutManager(getCompatLayoutManager());
        mutualRecylerView.setLayoutManager(getCompatLayoutManager());

        // One divider decoration with the app's divider drawable is shared by all four lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        standingRecyclerView.addItemDecoration(dividerItemDecoration);
        formHomeRecylerView.addItemDecoration(dividerItemDecoration);
        formAwayRecylerView.addItemDecoration(dividerItemDecoration);
        mutualRecylerView.addItemDecoration(dividerItemDecoration);

        standingRecyclerView.setHasFixedSize(true);
        formHomeRecylerView.setHasFixedSize(true);
        formAwayRecylerView.setHasFixedSize(true);
        mutualRecylerView.setHasFixedSize(true);

        initAdapters();
    }

    /**
     * Builds a vertical LinearLayoutManager with auto-measure forced on, and with full-width,
     * wrap-height default item params, so each list measures to the height of its content.
     */
    private RecyclerView.LayoutManager getCompatLayoutManager() {
        return getCompatLayoutManager(Build.VERSION.SDK_INT);
    }

    private RecyclerView.LayoutManager getCompatLayoutManager(int sdkVersion) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        layoutManager.setAutoMeasureEnabled(true);

        return layoutManager;
    }
    protected void initAdapters() {
        // The summary form adapters are attached first to match the default formSummary of true.
        // The title click handler swaps them with the detailed ones later.
        standingRecyclerView.setAdapter(standingAdapter);
        formHomeRecylerView.setAdapter(summaryFormHomeAdapter);
        formAwayRecylerView.setAdapter(summaryFormAwayAdapter);
        mutualRecylerView.setAdapter(mutualAdapter);
        super.initAdapters();
    }

    @Override
    public void getScreenData() {

    }

    @Override
    public void getData() {
        super.getData();

        // Requests the statistics for the current event id and passes this fragment as the
        // listener for the result.
        doRequest(getRequest_Impl().getEventStatistics(getEventId()), this);
    }

    public void onRetrofitSubmitted(StatisticResponse response) {
        // A null response changes nothing on screen.
        if (response != null) {
            stats = response.getStatistics();

            // With no usable statistics, the standing, detailed form and mutual adapters are
            // emptied before the whole-screen empty view is shown.
            if (stats == null || !stats.hasValue()) {
                standingAdapter.setItems(null);
                formHomeAdapter.setItems(null);
                formAwayAdapter.setItems(null);
                mutualAdapter.setItems(null);
                initializeNoDataView();
                showNoDataView(true);
                return;
            }

            // The summaries must be built here, before the form init methods read getSummaryHome
            // and getSummaryAway.
            stats.createSummary();

            initStandingData(stats);
            // The flag is reset before both form init methods run. Either of them sets it to true
            // when its side has rows, so it ends true if at least one side has data.
            showAwayData = false;
            initFormHomeData(stats);
            initFormAwayData(stats);
            initMutualData(stats);

            // The away block and the form detail chip appear only when some form rows exist. With
            // neither side having rows there is nothing to toggle.
            if (showAwayData) {
                formAwayData.setVisibility(View.VISIBLE);
                formDetailChip.setVisibility(View.VISIBLE);
            } else {
                formAwayData.setVisibility(View.GONE);
                formDetailChip.setVisibility(View.GONE);
            }

            showNoDataView(false);

            // The guide step is posted on the standing list with a 300 ms delay, so it runs after
            // this update and sees the chip visibility that initStandingData just set.
            standingRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tapTargetNextStep();
                }
            }, 300);
        }
    }

    @Override
    public void onRetrofitFailed(Throwable error) {
        // A failed request shows the empty view and leaves the adapters and stats as they were.
        showNoDataView(true);
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        showNoDataView(true);
    }

    private void initMutualData(Statistics stats) {
        // Team names are given to the adapter before its items. With no mutual rows, the adapter
        // keeps its previous contents but its list is hidden.
        if (stats.getMutualStats().size() > 0) {
            mutualAdapter.setInfo(stats.getTeamNames());
            mutualAdapter.setItems(stats.getMutualStats());
            mutualNoData.setVisibility(View.GONE);
            mutualRecylerView.setVisibility(View.VISIBLE);
        } else {
            mutualNoData.setVisibility(View.VISIBLE);
            mutualRecylerView.setVisibility(View.GONE);
        }
    }

    private void initFormAwayData(Statistics stats) {
        // The title is made visible here and set again at the end of this method, so it ends
        // matching the current form view.
        formAwayTitle.setVisibility(View.VISIBLE);
        awayName.setText(stats.getTeamNames().away);

        // With rows, both the detailed and summary away adapters are loaded, so the form toggle
        // can switch between them. Without rows, the adapters keep their previous contents while
        // the list is hidden and the team name is shown in the empty-state title.
        if (stats.getAwayStats().size() > 0) {
            showAwayData = true;

            formAwayAdapter.setInfo(stats.getTeamNames());
            formAwayAdapter.setItems(stats.getAwayStats());
            summaryFormAwayAdapter.setItems(stats.getSummaryAway());
            summaryFormAwayAdapter.setInfo(stats.getTeamNames());

            formAwayRecylerView.setVisibility(View.VISIBLE);
            formAwayNoData.setVisibility(View.GONE);
        } else {
            noAwayFormTitle.setText(stats.getTeamNames().away);
            formAwayRecylerView.setVisibility(View.GONE);
            formAwayNoData.setVisibility(View.VISIBLE);
        }

        formAwayTitle.setVisibility(formSummary ? View.GONE : View.VISIBLE);
    }

    private void initFormHomeData(Statistics stats) {
        // Mirrors initFormAwayData for the home side. Its title is first made visible and then
        // finally set from formSummary: GONE in summary mode, VISIBLE in detailed mode.
        homeName.setText(stats.getTeamNames().home);
        formHomeTitle.setVisibility(View.VISIBLE);

        // Home rows also set showAwayData, which is what keeps the away block and the chip visible
        // when only the home side has form.
        if (stats.getHomeStats().size() > 0) {
            showAwayData = true;

            formHomeAdapter.setInfo(stats.getTeamNames());
            formHomeAdapter.setItems(stats.getHomeStats());
            summaryFormHomeAdapter.setItems(stats.getSummaryHome());
            summaryFormHomeAdapter.setInfo(stats.getTeamNames());

            formHomeRecylerView.setVisibility(View.VISIBLE);
            formHomeNoData.setVisibility(View.GONE);
        } else {
            noHomeFormTitle.setText(stats.getTeamNames().home);
            formHomeRecylerView.setVisibility(View.GONE);
            formHomeNoData.setVisibility(View.VISIBLE);
        }

        formHomeTitle.setVisibility(formSummary ? View.GONE : View.VISIBLE);
    }

    private void initStandingData(Statistics stats) {
        // The check uses the full list from getList(), while the adapter is loaded with
        // getList(standingSummary). So the list and the chip show whenever any standing rows
        // exist, whichever mode is current.
        if (stats.getStanding().getList().size() > 0) {
            // The order key is passed to the adapter as its info before the rows are set.
            standingAdapter.setInfo(stats.getStanding().getOrderKey());
            standingAdapter.setItems(stats.getStanding().getList(standingSummary), standingSummary);
            standingNoData.setVisibility(View.GONE);
            standingRecyclerView.setVisibility(View.VISIBLE);
            standingDetailChip.setVisibility(View.VISIBLE);
        } else {
            standingNoData.setVisibility(View.VISIBLE);
            standingRecyclerView.setVisibility(View.GONE);
            standingDetailChip.setVisibility(View.GONE);
        }
    }
}
