/*
 * Binds its own layout and on each bind hands the row's views, through this preference, to a
 * ProfileUserBinder with the session's current user value.
 */
package cz.dalrenix.eticket.gui.settings.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import cz.dalrenix.eticket.R;

import unnamed.AppSession;
import unnamed.ProfileUserBinder;

/**
 * The settings screen's header: the user's avatar and nickname, filled from the logged-in user
 * whenever the row is bound.
 */
public class ProfilePreference extends Preference {
    public ImageView avatarView;
    public TextView nicknameView;

    public ProfilePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must contain profileAvatar and profileNickname, which onBindViewHolder looks
        // up.
        setLayoutResource(R.layout.preference_profile);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The views are looked up on every bind, since the row view can be recreated or reused.
        avatarView = (ImageView) holder.findViewById(R.id.profileAvatar);
        nicknameView = (TextView) holder.findViewById(R.id.profileNickname);
        // The views are stored before the binder is given this preference; the binder gets the
        // value the user data holds at bind time.
        new ProfileUserBinder<>(this).onChanged(AppSession.INSTANCE.userData().getValue());
    }
}
