/*
 * Opens a sign-in or reCAPTCHA link and resolves a reCAPTCHA site key, depending on how the
 * instance is used. As a completion listener it takes the task's Uri result and opens it in a
 * custom tab when a custom-tabs service exists, or in a plain browser otherwise. kind picks the
 * activity type that target is cast to. As a continuation it turns a response's key name into a
 * reCAPTCHA tasks client, caches that client under applicationId, or returns a failed task.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzab;
import com.google.android.gms.internal.firebase_auth_api.zzaci;
import com.google.android.gms.internal.firebase_auth_api.zzaff;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;

import executors.AppInstance;
import io.sentry.p2_2;
import text.HashHelper;

import java.util.List;
import java.util.Map;

public final class BrowserLaunchCallback implements com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnCompleteListener {
	// 1 opens the link for GenericIdpActivity, anything else for RecaptchaActivity
	public final int kind;
	/**
	 * onComplete casts this to an activity chosen by kind, and then casts it to a holder object,
	 * so a mismatched type fails with ClassCastException.
	 */
	public final Object target;
	/**
	 * Sent as the browser application id extra in onComplete. In then it names the tenant in
	 * messages and keys the cached client.
	 */
	public final String applicationId;

	public BrowserLaunchCallback(String applicationId, int kind, Object target) {
	    this.kind = kind;
	    this.target = target;
		this.applicationId = applicationId;
	}

	@Override
	public final void onComplete(com.google.android.gms.tasks.Task task) {
		int kind = this.kind;
		String applicationId = this.applicationId;
		// In case 1 this value is copied into kind only when tab services are found. In the
		// default branch it is cleared to 0 when none are found.
		int tabsAvailable = 1;
		Object target = this.target;
	    Intent intent;
		switch(kind) {
			case 1:
				// kind is reused here as the custom-tabs flag, starting at 0 so the plain browser
				// is the default.
				kind = 0;
				GenericIdpActivity idpActivity = (GenericIdpActivity) target;
				intent = new Intent("android.intent.action.VIEW");
				String message = "Opening IDP Sign In link in a custom chrome tab.";
				// Both opening paths run only when some activity can handle a VIEW intent.
				if(idpActivity.getPackageManager().resolveActivity(intent, 0) != null) {
					intent = new Intent("android.support.customtabs.action.CustomTabsService");
					List services = idpActivity.getPackageManager().queryIntentServices(intent, 0);
					if(services != null && !services.isEmpty()) {
						kind = tabsAvailable;
					}

					if(kind != 0) {
						p2_2 tabIntent = (new browser.TabIntentBuilder()).build();
						Log.i("GenericIdpActivity", message);
						android.net.Uri uri = (android.net.Uri) task.getResult();
						((Intent) tabIntent.b).setData(uri);
						compat.ContextHelper.startActivity(idpActivity, (Intent) tabIntent.b, (Bundle) tabIntent.c);
					} else {
						// Plain browser fallback: the task's Uri is set directly as the intent
						// data, and the application id is added as an extra.
						intent = new Intent("android.intent.action.VIEW", (android.net.Uri) (task.getResult()));
						intent.putExtra("com.android.browser.application_id", applicationId);
						message = "Opening IDP Sign In link in a browser window.";
						Log.i("GenericIdpActivity", message);
						intent.addFlags(1073741824);
						intent.addFlags(268435456);
						idpActivity.startActivity(intent);
					}
				} else {
					fn.d0_2.n("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
					zzaci.zzb(idpActivity, applicationId);
				}
				// Without this return, case 1 would fall through into the reCAPTCHA branch.
				return;
			default:
				RecaptchaActivity recaptchaActivity = (RecaptchaActivity) target;
				recaptchaActivity.getClass();
				intent = new Intent("android.intent.action.VIEW");
				if (recaptchaActivity.getPackageManager().resolveActivity(intent, 0) != null) {
					intent = new Intent("android.support.customtabs.action.CustomTabsService");
					List tabServices = recaptchaActivity.getPackageManager().queryIntentServices(intent, 0);
					if (tabServices == null || tabServices.isEmpty()) {
						tabsAvailable = 0;
					}

					if (tabsAvailable != 0) {
						// Unlike case 1, the tab intent here gets the same two flags as the
						// browser intent before it starts.
						p2_2 tabIntent = (new browser.TabIntentBuilder()).build();
						((Intent) tabIntent.b).addFlags(1073741824);
						((Intent) tabIntent.b).addFlags(268435456);
						android.net.Uri uri = (android.net.Uri) task.getResult();
						((Intent) tabIntent.b).setData(uri);
						compat.ContextHelper.startActivity(recaptchaActivity, (Intent) tabIntent.b, (Bundle) tabIntent.c);
					} else {
						intent = new Intent("android.intent.action.VIEW", (android.net.Uri) (task.getResult()));
						intent.putExtra("com.android.browser.application_id", applicationId);
						intent.addFlags(1073741824);
						intent.addFlags(268435456);
						recaptchaActivity.startActivity(intent);
					}
				} else {
					fn.d0_2.n("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
					zzaci.zzb(recaptchaActivity, applicationId);
				}
		}
	}

	@Override
	public final Object then(com.google.android.gms.tasks.Task task) {
		// A failed task becomes a CardByUrn carrying the original message. A successful task must
		// yield a response whose key name passes both checks below.
		if(task.isSuccessful()) {
			zzaff response = (zzaff) task.getResult();
			String keyName = response.zza();
			// This branch reports, as a failed task, that no site key is configured for the
			// tenant.
			if(zzag.zzc(keyName)) {
				String tenant = this.applicationId;
				String message = HashHelper.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant);
				return Tasks.forException(new CardByUrn(message));
			} else {
				String siteKey = null;
				// the site key is the last of exactly four '/'-separated segments
				List parts = zzab.zza('/').zza((CharSequence) keyName);
				// For example, four parts give index 3 as the key. Three or five parts leave
				// siteKey null, which fails below.
				if(parts.size() == 4) {
					siteKey = (String) parts.get(3);
				}

				// An empty last segment and a wrong segment count both end here. siteKey is reused
				// to hold the error text.
				if(TextUtils.isEmpty(siteKey)) {
					siteKey = HashHelper.concat("Invalid siteKey format ", keyName);
					return Tasks.forException(new Exception(siteKey));
				} else {
					if(Log.isLoggable("RecaptchaHandler", 4)) {
						String tenant = this.applicationId;
						String logMessage = "Successfully obtained site key for tenant " + tenant;
						Log.i("RecaptchaHandler", logMessage);
					}

					// The response is recorded on the holder first. ensureActive is called on the
					// app before its context is read as the Application used to create the client.
					a1.f_2 holder = (a1.f_2) this.target;
					holder.secondary = response;
					captcha.ClientProvider provider = (captcha.ClientProvider) holder.quinary;
					AppInstance app = (AppInstance) holder.tertiary;
					app.ensureActive();
					android.app.Application application = (android.app.Application) app.context;
					provider.getClass();
					// Map.put replaces any earlier client for the same applicationId. The client
					// task is returned so the chain continues with it.
					com.google.android.gms.tasks.Task tasksClient = com.google.android.recaptcha.Recaptcha.getTasksClient(application, siteKey);
					((Map) holder.primary).put(this.applicationId, tasksClient);
					return tasksClient;
				}
			}
		} else {
			Exception exception = task.getException();
			// Both the exception and its message go through the not-null check before they are
			// wrapped.
			db.EmptySerializers.checkNotNull(exception);
			String message = exception.getMessage();
			db.EmptySerializers.checkNotNull(message);
			return Tasks.forException(new CardByUrn(message));
		}
	}
}
