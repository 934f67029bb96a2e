/*
 * Runs as an async task: doInBackground calls a(args), which returns the JSON b_3 as text unless
 * the helper check d.b.b on b_3 and d.b() succeeds, in which case it returns null. onPostExecute
 * then feeds that text to a(String), which pushes a non-empty result to matching ad sessions
 * before passing it on to the base class.
 */
package com.iab.omid.library.mopub.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.mopub.walking.a.a
{
    public f(b.b_2 listener, HashSet<String> sessionIds, JSONObject json, long timestamp)
    {
        super(listener, sessionIds, json, timestamp);
    }

    // Pushes the state to every registered session covered by this update.
    private void b(String state)
    {
        com.iab.omid.library.mopub.b.a sessionManager = com.iab.omid.library.mopub.b.a.a();
        // When the manager instance is null, no session receives the state.
        if (sessionManager != null)
        {
            for (com.iab.omid.library.mopub.adsession.a adSession : sessionManager.b())
            {
                // Sessions whose id is not in a_5 are skipped; each matching one gets the state
                // together with c.
                if (a_5.contains(adSession.getAdSessionId()))
                {
                    adSession.getAdSessionStatePublisher().a(state, c);
                }
            }
        }
    }

    /**
     * Returns null when the check succeeds; otherwise calls d.a(b_3) first and then returns b_3 as
     * a string, so a null result means no session gets updated.
     */
    public String a(Object... args)
    {
        if (com.iab.omid.library.mopub.d.b.b(b_3, d.b()))
        {
            return null;
        } else
        {
            d.a(b_3);
            return b_3.toString();
        }
    }

    @Override
    public void a(String state)
    {
        // TextUtils.isEmpty treats null as empty, so the null returned by a(Object...) skips the
        // session loop but still reaches super.a.
        if (!TextUtils.isEmpty(state))
        {
            b(state);
        }
        super.a(state);
    }

    @Override
    public Object doInBackground(Object[] args)
    {
        return a(args);
    }

    @Override
    public void onPostExecute(Object result)
    {
        a((String) result);
    }
}
