package com.bridabex.android.mafiamodel.review;

public interface SortTypes {
    String SORT_BY_HELPFUL_VOTES_ASCENDING = "byHelpfulVotesAscending"; // lowest first
    /**
     * Despite the DATES in its name, this value sorts by helpful votes.
     */
    String SORT_BY_HELPFUL_DATES_DESCENDING = "byHelpfulVotesDescending"; // highest first
    String SORT_BY_OVERALL_RATING_ASCENDING = "byOverallRatingAscending"; // lowest rating first
    String SORT_BY_OVERALL_RATING_DESCENDING = "byOverallRatingDescending"; // highest rating first
    String SORT_BY_RANK_ASCENDING = "byRankAscending"; // low first
    String SORT_BY_RANK_DESCENDING = "byRankDescending"; // high first
    String SORT_BY_SUBMISSION_DATE_ASCENDING = "bySubmissionDateAscending"; // oldest first
    String SORT_BY_SUBMISSION_DATE_DESCENDING = "bySubmissionDateDescending"; // newest first
    /**
     * Newest first. Changing this changes the order for every caller that uses SORT_DEFAULT.
     */
    String SORT_DEFAULT = SORT_BY_SUBMISSION_DATE_DESCENDING;
}
