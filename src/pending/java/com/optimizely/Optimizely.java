package com.optimizely;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.optimizely.Assets.OptimizelyAssets;
import com.optimizely.Audiences.OptimizelyAudiencesManager;
import com.optimizely.CodeBlocks.OptimizelyCodeBlocks;
import com.optimizely.Core.OptimizelyData;
import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.LogAndEvent.OptimizelyDataStore;
import com.optimizely.LogAndEvent.OptimizelyEventsManager;
import com.optimizely.LogAndEvent.OptimizelyLogManager;
import com.optimizely.LogAndEvent.OptimizelyTimeSeriesEventsManager;
import com.optimizely.Network.OptimizelySocket;
import com.optimizely.Preview.OptimizelyPreview;
import com.optimizely.Variable.LiveVariable;
import com.optimizely.Variable.OptimizelyVariables;
import com.optimizely.View.OptimizelyViews;
import com.optimizely.View.idmanager.OptimizelyIdManager;
import com.optimizely.integration.IntegrationEventsDispatcher;
import com.optimizely.integration.OptimizelyExperimentData;
import com.optimizely.integration.PluginRegistry;
import com.optimizely.utils.OptimizelyLogBuffer;
import com.squareup.okhttp.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Main class of the client SDK. Exposes methods which can be used for initialization, tracking
 * custom events, etc. from a {@link android.app.Application} sub class
 */
public class Optimizely {

    /**
     * Indicates the running mode of the SDK.
     *
     * <p>
     * Can be <b>NORMAL, EDIT or PREVIEW</b>
     */
    public enum OptimizelyRunningMode {
        NORMAL("Normal"),
        EDIT("Edit"),
        PREVIEW("Preview");

        /**
         * Display name used by toString, e.g. EDIT prints as "Edit", so toString output does not
         * match name().
         */
        @NonNull
        private final String runningModeName;

        /**
         * Private constructor - used by enum
         *
         * @param runningModeName the running mode name
         */
        OptimizelyRunningMode(@NonNull String runningModeName) {
            this.runningModeName = runningModeName;
        }

        /**
         * @return the string representation of the Optimizely running mode type
         */
        @Override
        @NonNull
        public final String toString() {
            return runningModeName;
        }
    }

    /**
     * Cache for isRoboUnitTest: once checkedForRobo is true, isRoboTest is returned without
     * repeating the class lookup.
     */
    private static boolean checkedForRobo = false;
    private static boolean isRoboTest = false;

    /**
     * Indicates the start state of the SDK.
     *
     * <p>
     * Can be <b>NOT_STARTED, STARTING, STARTED or STOPPED</b>
     */
    public enum OptimizelyStartState {
        /**
         * isActive treats STARTING and STARTED as active, and NOT_STARTED and STOPPED as inactive.
         */
        NOT_STARTED,
        STARTING,
        STARTED,
        STOPPED
    }

    // number of milliseconds between refreshes of the data file from the network
    private long dataFileDownloadInterval = 120000L;

    // time to wait for a network response
    private int networkTimeout = 2000;

    boolean automaticEventSending = true;

    /**
     * Read by dispatchRunnable together with appInForeground to decide whether a dispatch tick
     * also reloads experiment data.
     */
    private boolean shouldReloadExperimentsOnForegrounding = true;
    private boolean appInForeground = false;

    private boolean editGestureEnabled = true;
    private boolean visualExperiments = true;
    private boolean eventRecordingEnabled = true;

    @Nullable private OptimizelyLogBuffer logBuffer;

    private Handler dataDownloadHandler;
    private Handler dispatchHandler;

    /**
     * Runnable to use to dispatch any pending network events periodically at runtime to
     * avoid dropping any output.
     */
    @NonNull
    private final Runnable dispatchRunnable = new Runnable() {
        @Override
        public void run() {
            // Time-series events and logs are flushed in every running mode. Goal events and the
            // data reload below happen only in NORMAL mode.
            if (tsEventsManager != null) {
                tsEventsManager.flushEventsWithExponentialBackoff();
            }

            if (logManager != null) {
                logManager.flushLogs();
            }

            // the other event types are not shipped if e.g., Optimizely is in edit mode
            if (Optimizely.getRunningMode() == OptimizelyRunningMode.NORMAL) {
                if (eventsManager != null) {
                    eventsManager.flushEventsWithExponentialBackoff();
                }

                // The reload runs from this runnable only while the app is not in the foreground
                // and reloading is enabled.
                if (!appInForeground && shouldReloadExperimentsOnForegrounding) {
                    Optimizely.refreshExperimentData();
                }
            }
        }
    };

    /**
     * Created lazily by sharedInstance(), so every static entry point builds the singleton on
     * first use.
     */
    @Nullable
    static Optimizely sharedInstance;
    private static Logger logger = Logger.getLogger("Optimizely Logging");

    // various managers
    @Nullable String projectId;
    @Nullable String userId;
    Context context;
    OptimizelyDataStore sharedDataStore;
    SharedPreferences userDefaults;
    OptimizelySocket socket;
    OptimizelyPreview previewManager;
    boolean verboseLogging;

    private OptimizelyLogManager logManager;
    OptimizelyTimeSeriesEventsManager tsEventsManager;
    OptimizelyEventsManager eventsManager;
    OptimizelyViews views;
    private OptimizelyAudiencesManager audiencesManager;

    OkHttpClient httpClient;

    // main storehouses for experiments and variations
    OptimizelyRunningMode runningMode = OptimizelyRunningMode.NORMAL;
    OptimizelyStartState startState = OptimizelyStartState.NOT_STARTED;
    /**
     * Field initializers run in declaration order, so when this receives this, codeBlocks,
     * variables, idManager, assets and the later fields are still unset.
     */
    OptimizelyData data = new OptimizelyData(this,
                                             new com.optimizely.Core.OptimizelyBucketing(this));

    @NonNull
    OptimizelyCodeBlocks codeBlocks = new OptimizelyCodeBlocks(this);
    @NonNull
    OptimizelyVariables variables = new OptimizelyVariables(this);
    OptimizelyIdManager idManager = new OptimizelyIdManager(this);
    OptimizelyAssets assets;
    @NonNull
    IntegrationEventsDispatcher integrationEventsDispatcher =
        new IntegrationEventsDispatcher(this);
    @NonNull
    private PluginRegistry pluginRegistry = new PluginRegistry(this);


    /**
     * private constructor for a new instance of the singleton.
     */
    private Optimizely() {

    }

    /**
     * Method to send the saved events to the server immediately.
     *
     * <p>
     * Optimizely batches events to ensure that analytics does not affect
     * your users. In some cases, you may want to override this by sending
     * data immediately. This method allows you to do so
     * </p>
     */
    public static void sendEvents() {
        // Nothing is flushed unless the SDK is STARTING or STARTED.
        final Optimizely optimizely = Optimizely.sharedInstance();

        if (!optimizely.isActive()) {
            return;
        }

        // let's send any pending time-series data immediately too
        if (optimizely.tsEventsManager != null) {
            optimizely.tsEventsManager.flushEvents();
        }

        // let's send any pending logs immediately too
        if (optimizely.logManager != null) {
            optimizely.logManager.flushLogs();
        }

        // Goal events are held back outside NORMAL mode, while time-series data and logs above are
        // sent in any mode.
        if (Optimizely.sharedInstance().runningMode == OptimizelyRunningMode.NORMAL &&
            optimizely.eventsManager != null) {
            optimizely.eventsManager.flushEvents();
        }
    }

    /**
     * @return whether you are currently in edit mode or normal mode
     * In one of the modes when running the Optimizely Visual Editor
     */
    public static OptimizelyRunningMode getRunningMode() {
        // Creates the singleton if needed, so this returns NORMAL before any other setup.
        return Optimizely.sharedInstance().runningMode;
    }

    /**
     * private method for lazy instantiation of the main Optimizely
     * singleton
     *
     * @return the Optimizely instance used by the Optimizely library
     */
    @NonNull
    private synchronized static Optimizely sharedInstance() {
        // Synchronized so that concurrent first calls create only one instance.
        if (sharedInstance != null) {
            return sharedInstance;
        }

        sharedInstance = new Optimizely();

        return sharedInstance;
    }

    /**
     * Return a map showing all experiments visited by the end user. It tells you not only
     * if the end user has seen the experiment, but the full state of the AB test.
     *
     * @return a dictionary indexed by experiment ID
     *
     * Map containing all visited experiments that are not disabled. The experiment IDs are
     * instances of {@link java.lang.String}.
     *
     * See {@link com.optimizely.integration.OptimizelyExperimentData}
     */
    @NonNull
    public static Map<String, OptimizelyExperimentData> getVisitedExperiments() {
        // Always returns a map, empty when there is no data, never null.
        Map<String, OptimizelyExperimentData> returnValue = new HashMap<>();

        OptimizelyData optimizelyData = sharedInstance().data;

        if (optimizelyData == null) {
            return returnValue;
        }

        Map<String, OptimizelyExperiment> allExps = optimizelyData.getExperimentsById();

        for (String key : allExps.keySet()) {
            OptimizelyExperiment experiment = allExps.get(key);
            // Skips keys mapped to null.
            if (experiment == null) {
                continue;
            }

            OptimizelyExperimentData experimentData =
                IntegrationEventsDispatcher.getStateForExperiment(optimizelyData, experiment);

            // Keeps only experiments the user has visited at least once and whose state is not the
            // disabled state string.
            if (experimentData.visitedEver &&
                !experimentData.state.equals("optimizelyExperimentDataStateDisabled")) {
                returnValue.put(key, experimentData);
            }
        }

        return returnValue;
    }

    /**
     * Method to get an {@link LiveVariable<Integer>} based on the {@link String} key.
     * This variable can be updated remotely via the Optimizely UI.
     *
     * @param key the key for the variable
     * @return a LiveVariable-wrapped {@link java.lang.Integer}
     */
    @NonNull
    public static LiveVariable<Integer> integerForKey$71f4f83d(@NonNull String key) {
        return Optimizely.sharedInstance().variables.integerForKey$e3ca249$71f4f83d(key);
    }

    /**
     * Method to refresh the metadata about project experiments and active variation
     * associated with the current user.
     */
    public static void refreshExperimentData() {
        Optimizely optimizely = Optimizely.sharedInstance();
        if (optimizely.data != null) {
            optimizely.data.reloadData();
        }
    }

    /**
     * Method that send an {@link Object} by a socket to our server
     *
     * @param dict the dictionary to be send to the server
     * @return boolean
     *
     * true if the dictionary was sent — that is, if we have a socket
     */
    public final boolean sendMap(@NonNull Map<String, Object> dict) {
        boolean returnValue = true;

        // Without a socket nothing is sent and the caller gets false.
        if (socket == null) {
            verboseLog(true, "Optimizely Logging", "Tried to send message when the socket is" +
                " not ready. Check your network connection and try entering edit mode again.");
            return false;
        }

        try {
            socket.sendMap(dict);
        } catch (NullPointerException exception) {
            verboseLog(true, "Optimizely Logging", "Tried to send message when the socket is" +
                " not ready. Check your network connection and try entering edit mode again.");
            return false;
        } catch (IllegalStateException exception) {
            // An IllegalStateException is treated as the socket closing from inactivity.
            verboseLog(true, "Optimizely Logging",
                       "Socket closed due to inactivity. Restart your app and" +
                       "re-enter edit mode when you're ready to continue editing.");
            // Mode drops to NORMAL before stopping, so later mode checks see normal mode.
            this.runningMode = OptimizelyRunningMode.NORMAL;
            this.stopOptimizely();
            returnValue = false;
        }

        return returnValue;
    }

    @NonNull
    public final OptimizelyPreview getPreviewManager() {
        return previewManager;
    }

    /**
     * Method to log internal errors so that developer is aware of them
     *
     * @param classString the class string
     * @param errorClass the class where the error has occurred
     * @param message the message with any additional substitutions
     * @param arguments additional arguments to substitute into format string
     *
     * In case an error occurs inside the SDK
     */
    public final void errorInComponent(@NonNull String classString,
                                       @NonNull String errorClass, @NonNull String message,
                                       @NonNull Object... arguments) {
        // The message is formatted first, then prefixed. For example, class "Data", message "bad
        // %s" and argument "x" give "[Data] bad x". Placeholders must match arguments, or
        // String.format throws.
        String logLine = String.format("[%1$s] %2$s", classString, String.format(message, arguments));

        assert logLine != null;

        // The log manager and the error metric are fed only while active. The console log below is
        // attempted in every state.
        if (isActive()) {
            if (logManager != null) {
                logManager.log(errorClass, logLine);
            }

            if (tsEventsManager != null) {
                tsEventsManager.trackEventWithMetric(OptimizelyTimeSeriesEventsManager.OptimizelyTimeSeriesMetric.ERROR_OCCURRED);
            }
        }

        // Passes the unformatted message and its arguments, since verboseLog formats them itself.
        verboseLog(true, classString, "(ERROR) " + message, arguments);
    }


    final public void trackGoal(@NonNull String classString, @NonNull String format,
                                @NonNull Object... arguments) {
        String str = String.format(format, arguments);

        // The goal line goes to the buffer even when verbose logging is off. Only the console
        // output is gated by verboseLog.
        if (this.logBuffer != null) {
            this.logBuffer.goal(String.format("[%s] %s", classString, str));
        }

        this.verboseLog(classString, format, arguments);
    }


    /**
     * Method to show verbose logs on the output
     *
     * @param classString the class string
     * @param format the message with any additional substitutions
     * @param arguments additional arguments to substitute into format string
     *
     * In case some information about Optimizely internal state needs to be captured.
     */
    public final void verboseLog(@NonNull String classString, @NonNull String format,
                                 @NonNull Object... arguments) {
        verboseLog(false, classString, format, arguments);
    }

    /**
     * Method to show verbose logs on the output
     *
     * @param error whether or not this log line should be flagged as an error or not
     * @param classString the class string
     * @param format the message with any additional substitutions
     * @param arguments additional arguments to substitute into format string
     *
     * In case some information about Optimizely internal state needs to be captured
     */
    public final void verboseLog(boolean error, @NonNull String classString, @NonNull String format, @NonNull Object... arguments) {
        // Lines are printed only when verbose logging is on or the SDK is in PREVIEW mode.
        if (verboseLogging || Optimizely.sharedInstance().runningMode == OptimizelyRunningMode.PREVIEW) {
            String logLine = String.format("[%1$s] %2$s", classString, String.format(format, arguments));

            if (error) {
                Log.e("Optimizely Logging", logLine);
                // Under Robolectric the line is also sent through java.util.logging, so it appears
                // in JVM test output.
                if (Optimizely.isRoboUnitTest()) {
                    Optimizely.logger.log(Level.SEVERE, logLine);
                }

                // Only error lines are copied into the log buffer. Debug lines are never buffered.
                if (this.logBuffer != null) {
                    this.logBuffer.error(logLine);
                }
            } else {
                Log.d("Optimizely Logging", logLine);
                if (Optimizely.isRoboUnitTest()) {
                    Optimizely.logger.log(Level.INFO, logLine);
                }
            }
        }
    }

    private static boolean isRoboUnitTest() {
        if (Optimizely.checkedForRobo) {
            return Optimizely.isRoboTest;
        }

        try {
            // Passing false checks that the class exists without running its static initializers.
            Class.forName("org.robolectric.Robolectric",
                          false, ClassLoader.getSystemClassLoader());
            Optimizely.isRoboTest = true;
        } catch (ClassNotFoundException e) {
            Optimizely.isRoboTest = false;
        }

        Optimizely.checkedForRobo = true;

        return Optimizely.isRoboTest;
    }

    /**
     * A method to ensure that the application has stopped Optimizely services cleanly
     *
     * Resets our state and kills all the services associated with it
     */
    public final void stopOptimizely() {
        // Set before the shutdown steps, so isActive returns false even if a step below throws.
        this.startState = OptimizelyStartState.STOPPED;

        // All steps share one try block, so a failure in an earlier step skips the later ones.
        try {
            this.views.stop();

            this.sharedDataStore.getDatabaseRunner().quit();

            if (dispatchHandler != null) {
                // A null token removes every pending callback and message on this handler, which
                // stops the periodic dispatch.
                dispatchHandler.removeCallbacksAndMessages(null);
            }

            dataDownloadHandler.removeCallbacksAndMessages(null);
        }
        catch (Exception exception) {
            verboseLog(true, "Stop Optimizely", "Failed to stop with error %s",
                       exception.getLocalizedMessage());
        }
    }

    /**
     * Method to get the project ID
     *
     * @return the project id
     *
     * Returns the project ID for this Optimizely account. This will be an empty string if Optimizely has not been initialized yet
     */
    @NonNull
    public final String getProjectId() {
        // Returns an empty string instead of null before the project ID is set.
        if (null == this.projectId) {
            verboseLog(true, "Optimizely Logging", "Tried to access project ID while" +
                " Optimizely was not initialized. Returning dummy id");

            return "";
        }

        return this.projectId;
    }

    /**
     * Method to get the {@link OptimizelyData} used to store Optimizely data
     *
     * @return the {@link OptimizelyData} instance
     *
     * Returns the {@link OptimizelyData} instance being used by Optimizely to store data
     */
    @NonNull
    public final OptimizelyData getOptimizelyData() {
        return this.data;
    }

    /**
     * Method to get the {@link OptimizelyTimeSeriesEventsManager} used to send time series events
     *
     * @return the {@link OptimizelyTimeSeriesEventsManager} instance
     *
     * Returns the {@link OptimizelyTimeSeriesEventsManager} instance being used by Optimizely to store time series data
     */
    @NonNull
    public final OptimizelyTimeSeriesEventsManager getOptimizelyTimeSeriesEventManager() {
        return this.tsEventsManager;
    }

    /**
     * Method to get the events manager used to send event data
     *
     * @return the events manager instance
     *
     * Returns the {@link OptimizelyEventsManager} instance being used by Optimizely to track events
     */
    @NonNull
    public final OptimizelyEventsManager getOptimizelyEventsManager() {
        return this.eventsManager;
    }

    @NonNull
    public final IntegrationEventsDispatcher getIntegrationEventsDispatcher() {
        return this.integrationEventsDispatcher;
    }

    /**
     * Method to get the {@link OptimizelyDataStore} used to store Optimizely data
     *
     * @return the {@link OptimizelyDataStore} instance
     *
     * Returns the {@link OptimizelyDataStore} instance being used by Optimizely for persistence
     */
    @NonNull
    public final OptimizelyDataStore getSharedDataStore() {
        return this.sharedDataStore;
    }

    @Nullable
    public final String getPPID(Context currentContext) {
        if (currentContext == null) {
            verboseLog(true, "PPID", "Context can't be null.");
            return null;
        }
        SharedPreferences prefs = this.getUserDefaults(currentContext);
        // Returns null when no PPID has been stored.
        return prefs.getString("OptimizelyPPID", null);
    }

    @Nullable
    public final String getRandomUserId(Context currentContext) {
        if (currentContext == null) {
            verboseLog(true, "User ID", "Context can't be null.");
            return null;
        }
        SharedPreferences prefs = this.getUserDefaults(currentContext);
        String userId = prefs.getString("OptimizelyUserId", null);

        // The id is generated once and stored with commit(), which writes synchronously, so later
        // calls and later launches read the same id.
        if (null == userId) {
            userId = java.util.UUID.randomUUID().toString();
            // store the generated user id
            prefs.edit().putString("OptimizelyUserId", userId).commit();
        }

        return userId;
    }

    @NonNull
    public final SharedPreferences getUserDefaults(@NonNull Context currentContext) {
        // The preferences from the first context passed in are cached. Later contexts do not
        // change which preferences are used.
        if (null == this.userDefaults) {
            this.userDefaults = currentContext.getSharedPreferences("OptimizelyUserData", Context.MODE_PRIVATE);
        }

        return this.userDefaults;
    }

    /**
     * Method to get latest value of the {@link Context} of the current Activity
     *
     * @return the Context instance
     *
     * Returns the Context instance used by Optimizely.
     */
    @NonNull
    public final Context getCurrentContext() {
        return context;
    }

    /**
     * Method to check if Optimizely is currently in Edit mode
     *
     * @return a Boolean value indicating edit mode status (true - if Optimizely is in Edit mode)
     *
     * Returns a boolean value that is true if Optimizely is in edit mode and false otherwise
     */
    @NonNull
    public final Boolean isEditorEnabled() {
        // Only EDIT counts. PREVIEW and NORMAL both give false.
        return (this.runningMode == OptimizelyRunningMode.EDIT);
    }

    /**
     * Method to get a unique ID for current visitor where Optimizely SDK is running.
     * The PPID is used if one is stored; otherwise a random ID is generated and stored.
     *
     * @param context a Context parameter
     * @return the user ID
     *
     * Optimizely uses this value to target specific visitors for experiments
     */
    @NonNull
    public static String getUserId(@NonNull Context context) {
        Optimizely optimizely = sharedInstance();

        if (null == context) {
            optimizely.verboseLog(true, "User ID", "Context can't be null.");
            return null;
        }

        // The first resolved id is cached in memory. After that, a PPID stored later is not picked
        // up by this method.
        if (null == optimizely.userId) {
            // A stored PPID takes priority over the random id.
            String userId = optimizely.getPPID(context);

            if (null == userId) {
                userId = optimizely.getRandomUserId(context);
            }

            optimizely.userId = userId;
        }

        return optimizely.userId;
    }

    public final boolean isActive() {
        // True only for STARTING and STARTED.
        return (this.startState != OptimizelyStartState.NOT_STARTED &&
                this.startState != OptimizelyStartState.STOPPED);
    }

    @NonNull
    public final OptimizelyIdManager getIdManager() {
        return idManager;
    }

    @NonNull
    public final OptimizelyAssets getAssets() {
        return assets;
    }

    @NonNull
    public final OkHttpClient getHttpClient() {
        return httpClient;
    }

    public final OptimizelyAudiencesManager getAudiencesManager() {
        return audiencesManager;
    }
}
