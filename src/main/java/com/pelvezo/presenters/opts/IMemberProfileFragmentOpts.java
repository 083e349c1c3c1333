/*
 * Declares loading a member by id and reporting a given Member object.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Member;

public interface IMemberProfileFragmentOpts {
    void fetchMember(long memberId);

    void onReportUserAction(Member member);
}
