/*
 * Holds eight untyped fields whose meaning depends on which constructor ran. The Context
 * constructor fills them from the material calendar style attributes and adds a Paint. The
 * BookItem constructor stores the item and creates the maps and the set that d uses. The accessors
 * a, b and c each cast one field and fail with their message while it is still null. d looks up a
 * query type in the map held in b, builds an ExploreService in the switch on a miss, caches the
 * outcome even when it is null, and records each type that succeeded in the set held in c.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.r_2;

import app.text.matcher.ExploreService;

import app.ui3.ScreenComposables;

import app.sync.local.LocalStore;

import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory;
import com.userleap.R;

import app.content.PageContent;

import app.cards.CardByUrn;

import app.media.AnalyticsConfig;
import app.media.BookSelectedEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.books.BookItem;

import app.state.AppState;

import app.styleable.StyleableAttrs;

import app.coroutines.ComposeHelpers;

import db.EmptySerializers;

import executors.ParcelReader;

public class d_2{

	public Object a;
	public Object b;
	public Object g;
	public Object c;
	public Object d;
	public Object e;
	public Object f;
	public Object h;
	
	public d_2(Context context) {
		// The theme attribute is resolved first, and its data becomes the default style for
		// reading the styleable array. ta stays open until recycle at the end, so every
		// getResourceId and the color read must come before that call.
		TypedArray ta = context.obtainStyledAttributes(ParcelReader.resolveThemeAttr(R.attr.materialCalendarStyle, context, com.google.android.material.datepicker.l_2.class.getCanonicalName()).data, StyleableAttrs.materialCalendar);
        this.a = r_2.l(context, ta.getResourceId(3, 0));
        this.g = r_2.l(context, ta.getResourceId(1, 0));
        this.b = r_2.l(context, ta.getResourceId(2, 0));
        this.c = r_2.l(context, ta.getResourceId(4, 0));
        ColorStateList ssList = EmptySerializers.getColorStateList(context, ta, 6);
        this.d = r_2.l(context, ta.getResourceId(8, 0));
        this.e = r_2.l(context, ta.getResourceId(7, 0));
        this.f = r_2.l(context, ta.getResourceId(9, 0));
        Paint p = new Paint();
        this.h = p;
        // The paint takes only the default color of the list read at index 6, not its
        // state-dependent colors.
        p.setColor(ssList.getDefaultColor());
        ta.recycle();
	}
	
	public d_2() {
	}
	
	/**
	 * Runs the empty constructor, then sets a to the item, b to the per-type cache, c to the set
	 * of types that resolved and d to an empty map. Field e stays null here and must be set before
	 * d(int) is called.
	 */
	public d_2(BookItem selectedContentPackageItem) {
		this();
		this.a = selectedContentPackageItem;
		this.b = new HashMap<Integer, ExploreService>();
		this.c = new HashSet<Integer>();
	    this.d = new HashMap<>();
	}
	
	/**
	 * The accessors do not map field to field by letter: a() reads field b, b() reads field a and
	 * c() reads field c.
	 */
	public final LocalStore a() {
		LocalStore result = (LocalStore)this.b;
		ComposeHelpers.checkNotNull(result, "localStore not initialized yet");
		return result;
	}
	
	public final ScreenComposables b() {
		ScreenComposables result = (ScreenComposables)this.a;
		ComposeHelpers.checkNotNull(result, "persistence not initialized yet");
		return result;
	}
	
	public final AppState c() {
		AppState result = (AppState)this.c;
		ComposeHelpers.checkNotNull(result, "syncEngine not initialized yet");
		return result;
	}
	
	/**
	 * Null results are cached too, because containsKey rather than a null test decides a hit. For
	 * an unknown type such as 7, the first call stores null and later calls return that null
	 * without entering the switch.
	 */
	public final ExploreService d(int queryType) {
	    if (((Map<Integer, ?>)this.b).containsKey(queryType)) {
		    return (ExploreService) ((Map<Integer, ?>)this.b).get(queryType);
		}
		final CardByUrn cardByUrn = (CardByUrn)this.e;
		// Calling getClass on cardByUrn throws NullPointerException when field e is null. This
		// happens before any case is chosen, so even the default case needs e to be set.
		cardByUrn.getClass();
        ExploreService result;
	    // Types 0 to 2 pass their factory class, cardByUrn and the same type number. Type 3 builds
	    // a PageContent from its class and 3. Type 4 passes this object, cardByUrn and the number
	    // 3. Any other type yields null.
	    switch (queryType) {
		    case 0:
		    	try {
		    		if (false) {
		    			throw new ClassNotFoundException((String)null);
		    		}
		    		int v = DashMediaSource$Factory.h;
		    		Class t = DashMediaSource$Factory.class.asSubclass(AnalyticsConfig.class);
		    		result = new BookSelectedEvent(t, cardByUrn, 0);
		    	}
		    	catch (ClassNotFoundException e) {
		    		result = null;
		    	}
		        break;
		    case 1:
		    	try {
		    		if (false) {
		    			throw new ClassNotFoundException((String)null);
		    		}
		    		int v = SsMediaSource$Factory.g;
		    		Class t = SsMediaSource$Factory.class.asSubclass(AnalyticsConfig.class);
		    		result = new BookSelectedEvent(t, cardByUrn, 1);
		    	}
		    	catch (ClassNotFoundException e) {
		    		result = null;
		    	}
		        break;
		    case 2:
		    	try {
		    		if (false) {
		    			throw new ClassNotFoundException((String)null);
		    		}
		    		int v = HlsMediaSource$Factory.k;
		    		Class t = HlsMediaSource$Factory.class.asSubclass(AnalyticsConfig.class);
		    		result = new BookSelectedEvent(t, cardByUrn, 2);
		    	}
		    	catch (ClassNotFoundException e) {
		    		result = null;
		    	}
		        break;
		    case 3:
		    	try {
		    		if (false) {
		    			throw new ClassNotFoundException((String)null);
		    		}
		    		int v =  RtspMediaSource$Factory.d;
		    		Class t = RtspMediaSource$Factory.class.asSubclass(AnalyticsConfig.class);
					result = new PageContent( t , 3);
		        }
		        catch (ClassNotFoundException e) {
		        	result = null;
		        }
		        break;
		    case 4:
		    	try {
		    		if (false) {
		    			throw new ClassNotFoundException((String)null);
		    		}
		    		result = new BookSelectedEvent(this, cardByUrn, 3);
		    	}
		    	catch (ClassNotFoundException e) {
		    		result = null;
		    	}
		        break;
		    default:
		    	result = null;
		 }
		((Map<Integer, ExploreService>)this.b).put(queryType, result);
		// Only non-null results enter the set, so the set lists the types that produced a service,
		// while the map also remembers the misses.
		if (result != null) {
		    ((Set)this.c).add(queryType);
		}
		return result;
	}

}
