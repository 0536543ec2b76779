package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Api;

/** Stand-in for play-services-auth's GoogleSignInOptions (not served): the options a sign-in client is built with. */
public final class GoogleSignInOptions implements Api.ApiOptions.Optional {
}
