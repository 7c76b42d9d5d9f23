/*
 * Builds and launches a share chooser for several kinds of app content: feed rows, a single
 * commented item, a school record, a user profile, a game activity, ZQ details, a job posting and
 * a service provider. Each static method follows the same path: it asks the PackageManager for
 * every activity that accepts a text/plain ACTION_SEND and walks that list. For each package whose
 * name contains one of a few fixed substrings, it builds an intent whose text is laid out for that
 * kind of app. Mail apps get HTML converted with Html.fromHtml, chat apps get the text as a plain
 * String, and SMS apps get an ACTION_VIEW sms: intent carrying sms_body. The collected intents
 * then go to Intent.createChooser, the first as target and the rest as initial intents; the
 * methods share no state and can be called in any order.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;

import com.PelmeLix.ZamitOne.Model.GameActivityModal;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.JobModel;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every sharing entry point below is static and takes the Context it starts the chooser from, so
 * callers invoke them on the class itself. None of them uses this object's own Activity state or
 * the static fields, which only the constructor writes.
 */
public class ShareOptions extends Activity {
	
	/**
	 * Static, so it belongs to the class rather than to an instance, and each construction
	 * overwrites what the previous one stored. Inside feedShare, likecommentfeedShare and jobshare
	 * a parameter of the same name shadows this field, so those methods see only the index they
	 * are passed.
	 */
	static int position;
	static Context mContext;
	static ArrayList<HomePageItemModel> homePageDataList;
	
	/**
	 * Records the caller's context, list and index in the static fields. It builds no intents and
	 * opens no chooser, so sharing still needs a call to one of the static methods, which take
	 * their own arguments instead of these fields.
	 */
	public ShareOptions(Context act,List<HomePageItemModel> homePageList,int pos)
	{
		ShareOptions.mContext = act;
		ShareOptions.position = pos;
		// The cast needs the runtime list to be a java.util.ArrayList or a subclass of it; a list
		// from Arrays.asList or an unmodifiable wrapper throws ClassCastException here. Only the
		// reference is stored, so later edits to the caller's list show up through this field.
		ShareOptions.homePageDataList = (ArrayList<HomePageItemModel>) homePageList;
	}
    /**
     * Shares the row at position in homeList. The row's type picks a body layout for each app and,
     * for the mail apps, the subject. position must be a valid index and getTypeShortName() must
     * return non-null text, since equalsIgnoreCase is called on it; either failure throws before
     * the PackageManager is queried. The method returns nothing, so to the caller a skipped share,
     * a share with no matching app and a shown chooser all look the same.
     */
    public static void feedShare(Context context,List<HomePageItemModel> homeList, int position)
    {
    	// All type tests below use equalsIgnoreCase, so news, News and NEWS all select the News
    	// layout. Only this local copy is remapped further down; the model's own value is not
    	// changed.
    	String type = homeList.get(position).getTypeShortName();
    	// A sponsored row without its ad has nothing to share.
    	if (type.equalsIgnoreCase("Sponsored") && homeList.get(position).getSponseredModel() == null)
    	{
    		// Leaving here means no query is made and no chooser appears, and the caller gets no
    		// signal that the share was skipped. Sponsored rows that do carry an ad model
    		// continue, and each app branch below uses the ad's text in place of the news fields
    		// in its body.
    		return;
    	}
    	// Tips, Trends and DidYouKnow rows are shown with the News layout, and shared as News.
    	if (type.equalsIgnoreCase("Tips") || type.equalsIgnoreCase("Trends") || type.equalsIgnoreCase("DidYouKnow"))
    	{
    		// After this line no branch below tests for Tips, Trends or DidYouKnow, so such rows
    		// take every News body and, in both mail branches, the news title as subject. E.g. a
    		// Trends row with title T and description D reaches the com.whatsapp branch as T, D, a
    		// blank line, the link and via zamit.
    		type = "News";
    	}
        // create the send intent
        List targetShareIntents=new ArrayList();
        // Serves only as a query template for finding activities that accept a plain-text
        // ACTION_SEND; it is never started or shown to the user.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        
        PackageManager pm = context.getPackageManager();
        // Returns one ResolveInfo per matching activity, not per package, so a package that
        // exposes two such activities is visited twice and adds two intents. Flags of 0 apply no
        // MATCH_DEFAULT_ONLY filtering.
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        // When no activity accepts a text share, the method ends here silently, and neither of the
        // debug lines at the end is printed.
        if (!resInfo.isEmpty()){
        	System.out.println("Have package");
            for (Iterator i = resInfo.iterator(); i.hasNext();) {
                ResolveInfo resolveInfo = (ResolveInfo) i.next();

                // Apps are matched by substring of the package name rather than by equality. Each
                // test below is a separate if, not part of an else-if chain, so a name holding
                // several of the substrings gets one intent from every test it passes.
                String packageName = resolveInfo.activityInfo.packageName;
                if (packageName.contains("com.google.android.gm")) {
                	Intent intent = new Intent();
                	// The explicit component is the exact activity the query reported. Choosing
                	// this entry therefore opens that activity, rather than letting the system
                	// resolve again among the package's activities.
                	intent.setComponent(new ComponentName(packageName,
                			resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	// Starts empty, and a type with no branch below, such as TeacherResources,
                	// leaves it empty. The intent is still added, carrying just the empty text and
                	// the news title as subject.
                	String mailBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		// News layout with HTML breaks, since this body goes through Html.fromHtml
                		// below. Title T and description D give T<br>D<br><br>, then the deep link
                		// constant, <br> and via zamit. That shows as T, D, a blank line, the link
                		// and the sign-off.
                		mailBody = homeList.get(position).getNewsTitle() +"<br>"+homeList.get(position).getNewsDesc()+ "<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		// Event and Webinar share one layout: the title, then the start and end
                		// display dates joined by ' - ' with the start time after ' | ', then
                		// host, venue, description and link. Start S, end E and time H make the
                		// second line S - E | H. A getter returning null shows as the text null,
                		// as Java string concatenation does.
                		mailBody = homeList.get(position).getNewsTitle() +"<br>"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "<br>"+
                				homeList.get(position).getHostName() +"<br>"+ homeList.get(position).getVenueName()+"<br>"+homeList.get(position).getNewsDesc()+ "<br><br>"+
                				URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		// Quote text comes first, and the author follows on the next line inside
                		// double quotes. A description Q and author A therefore show as Q, then
                		// "A", then the link.
                		mailBody = homeList.get(position).getNewsDesc() +"<br>\""+homeList.get(position).getQuoteBy()+ "\"<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		// Videos, StoryVideo, Video, Podcast, StoryAudio and Audio each have their
                		// own block, though in this mail branch all six build the same
                		// description-plus-link text. Editing one block changes only that type's
                		// layout.
                		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Sponsored"))
                	{
                		// The ad model is non-null here, because a Sponsored row without one
                		// returned at the top of the method. Its name and description stand in for
                		// the news title and description.
                		mailBody = homeList.get(position).getSponseredModel().getAdName() +"<br>"+ homeList.get(position).getSponseredModel().getAdDesc()+"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}

                	// Html.fromHtml turns the markup into a Spanned, which putExtra stores as a
                	// CharSequence. The receiving app therefore gets line breaks from the <br>
                	// tags rather than the tags themselves.
                	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                	// Subject rule for this package: Quotes get 'Quote by- ' followed by the
                	// author, Sponsored gets the ad name, and every other type, unmatched ones
                	// included, gets the news title. The inner tests repeat the outer condition,
                	// so exactly one inner arm runs whenever the outer one is entered.
                	if(type.equalsIgnoreCase("Quotes")||type.equalsIgnoreCase("Sponsored"))
                	{
                		if(type.equalsIgnoreCase("Quotes"))
                		{
                			intent.putExtra(Intent.EXTRA_SUBJECT ,"Quote by- "+homeList.get(position).getQuoteBy());
                		}
                		else if(type.equalsIgnoreCase("Sponsored"))
                		{
                			intent.putExtra(Intent.EXTRA_SUBJECT ,homeList.get(position).getSponseredModel().getAdName());
                		}
                	}
                	else
                	{
                		intent.putExtra(Intent.EXTRA_SUBJECT ,homeList.get(position).getNewsTitle());
                	}
                	// The package restriction names the same app as the component set above, so
                	// the intent cannot end up in another package.
                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                // For this package the body is a plain String put in unconverted, and no subject
                // is set. Podcast, StoryAudio and Audio are tested in one combined condition here,
                // whereas the mail branch above tests them one at a time.
                if (packageName.contains("com.facebook.katana")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName,
                			resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String whatsAppBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		// Same field order as the mail News body, with newline characters where
                		// the mail body has <br>.
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
                				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
                				URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		// Quotes keep the mail branch's order of quote, then the author in double
                		// quotes, then the link, with newlines as separators.
                		whatsAppBody = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast") ||type.equalsIgnoreCase("StoryAudio")||type.equalsIgnoreCase("Audio"))
                	{
                		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Sponsored"))
                	{
                		// Sponsored text: ad name, ad description, a blank line, the link and the
                		// sign-off. The ad model is known to be non-null because of the early
                		// return at the top.
                		whatsAppBody = homeList.get(position).getSponseredModel().getAdName() +"\n"+ homeList.get(position).getSponseredModel().getAdDesc()+"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	intent.putExtra(Intent.EXTRA_TEXT, whatsAppBody);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                // Builds text identical to the com.facebook.katana branch, case by case, and
                // likewise sets no subject. A change to one of these two layouts is not carried
                // into the other.
                if (packageName.contains("com.linkedin.android")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName,
                			resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String linkedInBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		linkedInBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		linkedInBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
                				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
                				URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		linkedInBody = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		linkedInBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		linkedInBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		linkedInBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast") ||type.equalsIgnoreCase("StoryAudio")||type.equalsIgnoreCase("Audio"))
                	{
                		linkedInBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Sponsored"))
                	{
                		linkedInBody = homeList.get(position).getSponseredModel().getAdName() +"\n"+ homeList.get(position).getSponseredModel().getAdDesc()+"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	intent.putExtra(Intent.EXTRA_TEXT, linkedInBody);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                // Adds a heading line to several types that the other text branches lack. Quotes
                // and the audio types start with the news title, and the three video types start
                // with the episode name of the row's last feed series.
                if (packageName.contains("com.whatsapp")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName,
                			resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String whatsAppBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
                				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
                				URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		// Quotes here show the news title, then the quote, then the author in
                		// double quotes, then the link.
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+ homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		// getLastFeedSeries() is used without a null check, so a Videos,
                		// StoryVideo or Video row reaching this branch needs a last feed series.
                		// If it is null, the NullPointerException ends the whole method, and no
                		// chooser opens even for the apps already collected.
                		whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+ homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+ homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+ homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		// The audio types take the news title as their heading, so unlike the
                		// video types they need no feed series.
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+ homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                		
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+ homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+ homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Sponsored"))
                	{
                		// Sponsored text here is the same as in the other two chat branches: ad
                		// name, ad description, then the link.
                		whatsAppBody = homeList.get(position).getSponseredModel().getAdName() +"\n"+ homeList.get(position).getSponseredModel().getAdDesc()+"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	intent.putExtra(Intent.EXTRA_TEXT, whatsAppBody);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
               // Second mail branch: the body again passes through Html.fromHtml and a subject is
               // set, but the subject rule differs from the first mail branch. Only Quotes get the
               // 'Quote by- ' form, and Sponsored rows get the news title rather than the ad name.
               if (packageName.contains("android.email")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String mailBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		mailBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		// Event and Webinar keep the same field order as in the first mail branch:
                		// title, dates and time, host, venue, description, then the link.
                		mailBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "<br>"+
                				homeList.get(position).getHostName() +"<br>"+ homeList.get(position).getVenueName()+"<br>"+homeList.get(position).getNewsDesc()+ "<br><br>"+
                				URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		// The video types put a newline and one <br> between description and link,
                		// while the audio types below use two newline characters.
                		mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Sponsored"))
                	{
                		mailBody = homeList.get(position).getSponseredModel().getAdName() +"\n\n"+ homeList.get(position).getSponseredModel().getAdDesc()+"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	if(!type.equalsIgnoreCase("Quotes"))
                	{
                		intent.putExtra(Intent.EXTRA_SUBJECT, homeList.get(position).getNewsTitle());
                	}
                	else
                	{
                		intent.putExtra(Intent.EXTRA_SUBJECT ,"Quote by- "+homeList.get(position).getQuoteBy());
                	}

                	// Extras are keyed by name, so setting the text after the subject here, the
                	// reverse of the first mail branch, gives the same intent contents.
                	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                	intent.setPackage(packageName);

                	targetShareIntents.add(intent);
                }
               // SMS apps are matched loosely: any package whose name contains messaging, mms or
               // sms. A name containing more than one of these still adds a single intent, since
               // the three tests form one condition.
               if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
               {
                // Uses ACTION_VIEW on an sms: URI with no number, not ACTION_SEND. Only the
                // package found by the query is reused and no component is set, so the system
                // picks the handling activity inside that package. Because of that, two share
                // activities in one matching package yield two identical intents.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

                  String message = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		message = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		message = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
                				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
                				URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Sponsored"))
                	{
                		// Sponsored SMS text carries only the ad description and the link; this is
                		// the one branch in the method that leaves out the ad name.
                		message = homeList.get(position).getSponseredModel().getAdDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                  // sms_body is the extra key SMS apps read for prefilled text. It is not an
                  // Intent constant, so the key must stay spelled exactly as written.
                  smsIntent.putExtra("sms_body", message);
                  smsIntent.setPackage(packageName);
                  targetShareIntents.add(smsIntent);
               }

            }

            // Hand-off to the chooser: the first collected intent is removed and becomes the
            // chooser's target, and the rest are offered as extra initial entries. Removing it
            // before toArray keeps it from appearing twice. E.g. with [mail, chat, sms] collected,
            // mail is the target and [chat, sms] are the initial intents; with only [mail], the
            // initial-intents array is empty.
            if (!targetShareIntents.isEmpty()) {
            	System.out.println("Have Intent");
                Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                // Seeding toArray with a Parcelable[] makes it return a Parcelable array, the type
                // EXTRA_INITIAL_INTENTS expects. Every element is an Intent, which implements
                // Parcelable.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be
                // one that starts activities directly, such as an Activity.
                context.startActivity(chooserIntent);
            } else {
            	// Reached when some apps accept text shares but none passes a package test; the
            	// user sees nothing.
            	System.out.println("Do not Have Intent");
            }
        }
    
    }
	/**
	 * Shares the row at position like feedShare, with the same discovery and chooser steps but its
	 * own type table. There is no sponsored early return, no Tips/Trends/DidYouKnow aliasing, no
	 * com.linkedin.android branch and no Sponsored body. A TeacherResources type is added whose
	 * text depends on the row's media type, and the same non-null type and valid index are needed.
	 */
	public static void likecommentfeedShare(Context context,List<HomePageItemModel> homeList, int position)
    {
    	// Taken from the model unchanged, so a Tips, Trends, DidYouKnow or Sponsored row matches
    	// no type test below. Each app then gets empty text, and the mail apps still get the news
    	// title as subject.
    	String type = homeList.get(position).getTypeShortName();
        // create the send intent
        List targetShareIntents=new ArrayList();
       Intent shareIntent = new Intent();
       shareIntent.setAction(Intent.ACTION_SEND);
       shareIntent.setType("text/plain");
       
       PackageManager pm = context.getPackageManager();
       List resInfo = pm.queryIntentActivities(shareIntent, 0);
       if (!resInfo.isEmpty()){
    	   System.out.println("Have package");
           for (Iterator i = resInfo.iterator(); i.hasNext();) {
               ResolveInfo resolveInfo = (ResolveInfo) i.next();

               String packageName = resolveInfo.activityInfo.packageName;
               if (packageName.contains("com.google.android.gm")) {
               	Intent intent = new Intent();
               	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
               	intent.setAction(Intent.ACTION_SEND);
               	intent.setType("text/plain");

               	String mailBody = "";
               	if (type.equalsIgnoreCase("News")) 
               	{
               		// News mail body, as in feedShare: title, description and link separated by
               		// <br> tags for the HTML conversion below.
               		mailBody = homeList.get(position).getNewsTitle() +"<br>"+homeList.get(position).getNewsDesc()+ "<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
               	} 
               	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
               	{
               		mailBody = homeList.get(position).getNewsTitle() +"<br>"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "<br>"+
               				homeList.get(position).getHostName() +"<br>"+ homeList.get(position).getVenueName()+"<br>"+homeList.get(position).getNewsDesc()+ "<br><br>"+
               				URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Quotes"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br>\""+homeList.get(position).getQuoteBy()+ "\"<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Videos"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryVideo"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Video"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Podcast"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryAudio"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Audio"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("TeacherResources"))
               	{
               		// getMediatype() must return non-null text, as equalsIgnoreCase is called on
               		// it. Only Video and Audio are handled; any other media type leaves the body
               		// empty. In this branch both give the same description-plus-link text, and
               		// only the com.whatsapp and android.email branches below shape the two
               		// differently.
               		String mediatype=homeList.get(position).getMediatype();
               		
               		if (mediatype.equalsIgnoreCase("Video")){
               			mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               		}else if (mediatype.equalsIgnoreCase("Audio")){
               			mailBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               		}
               	}

               	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
               	// Subject: Quotes get 'Quote by- ' and the author; every other type,
               	// TeacherResources and unmatched ones included, gets the news title.
               	if(type.equalsIgnoreCase("Quotes"))
               	{
               		intent.putExtra(Intent.EXTRA_SUBJECT ,"Quote by- "+homeList.get(position).getQuoteBy());
               	}
               	else
               	{
               		intent.putExtra(Intent.EXTRA_SUBJECT, homeList.get(position).getNewsTitle());
               	}
               	intent.setPackage(packageName);

               	targetShareIntents.add(intent);
               }
               // Text is put in unconverted and no subject is set; the per-type field order
               // follows the mail branch above.
               if (packageName.contains("com.facebook.katana")) {
               	Intent intent = new Intent();
               	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
               	intent.setAction(Intent.ACTION_SEND);
               	intent.setType("text/plain");

               	String whatsAppBody = "";
               	if (type.equalsIgnoreCase("News")) 
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	} 
               	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
               				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
               				URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Quotes"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Videos"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryVideo"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Video"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Podcast"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryAudio"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Audio"))
               	{
               		whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("TeacherResources"))
               	{
               		String mediatype=homeList.get(position).getMediatype();
               		
               		if (mediatype.equalsIgnoreCase("Video")){
               			whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               		}else if (mediatype.equalsIgnoreCase("Audio")){
               			whatsAppBody = homeList.get(position).getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
               		}
               	}
               	intent.putExtra(Intent.EXTRA_TEXT, whatsAppBody);

               	intent.setPackage(packageName);
               	targetShareIntents.add(intent);

               }
               
               // As in feedShare, this branch adds headings: the news title for Quotes and the
               // audio types, and the last feed series' episode name for the video types.
               // TeacherResources follows the same split, by media type.
               if (packageName.contains("com.whatsapp")) {
               	Intent intent = new Intent();
               	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
               	intent.setAction(Intent.ACTION_SEND);
               	intent.setType("text/plain");

               	String whatsAppBody = "";
               	if (type.equalsIgnoreCase("News")) 
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	} 
               	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
               				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
               				URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Quotes"))
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Videos"))
               	{
               		// getLastFeedSeries() is used without a null check, so video-type rows
               		// reaching this branch need a last feed series. Otherwise the method stops
               		// with a NullPointerException before the chooser opens.
               		whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryVideo"))
               	{
               		whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Video"))
               	{
               		whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Podcast"))
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryAudio"))
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Audio"))
               	{
               		whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("TeacherResources"))
               	{
               		String mediatype=homeList.get(position).getMediatype();
               		
               		if (mediatype.equalsIgnoreCase("Video")){
               			// A TeacherResources row with Video media dereferences the feed series the
               			// same way, so it too needs one; Audio media takes the news title and
               			// needs none.
               			whatsAppBody = homeList.get(position).getLastFeedSeries().getEpisodeName() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               		}else if (mediatype.equalsIgnoreCase("Audio")){
               			whatsAppBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               			
               		}
               	}
               	intent.putExtra(Intent.EXTRA_TEXT, whatsAppBody);

               	intent.setPackage(packageName);
               	targetShareIntents.add(intent);

               }
              // Mail branch with a subject and Html.fromHtml text. Here TeacherResources Video
              // media takes the Video layout (a newline, then <br> before the link), and Audio
              // media takes the Audio layout (two newlines).
              if (packageName.contains("android.email")) {
               	Intent intent = new Intent();
               	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
               	intent.setAction(Intent.ACTION_SEND);
               	intent.setType("text/plain");

               	String mailBody = "";
               	if (type.equalsIgnoreCase("News")) 
               	{
               		mailBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	} 
               	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
               	{
               		// Event and Webinar mail text keeps the usual order: title, date range and
               		// start time, host, venue, description, link.
               		mailBody = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "<br>"+
               				homeList.get(position).getHostName() +"<br>"+ homeList.get(position).getVenueName()+"<br>"+homeList.get(position).getNewsDesc()+ "<br><br>"+
               				URL_Constant.Deeplinking_URL+"<br>via zamit";
               	}
               	else  if (type.equalsIgnoreCase("Quotes"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Videos"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryVideo"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Video"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Podcast"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryAudio"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Audio"))
               	{
               		mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("TeacherResources"))
               	{
               		String mediatype=homeList.get(position).getMediatype();
               		
               		if (mediatype.equalsIgnoreCase("Video")){
               			mailBody = homeList.get(position).getNewsDesc() +"\n<br>"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               		}else if (mediatype.equalsIgnoreCase("Audio")){
               			mailBody = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               		}
               	}
               	if(!type.equalsIgnoreCase("Quotes"))
               	{
               		intent.putExtra(Intent.EXTRA_SUBJECT, homeList.get(position).getNewsTitle());
               	}
               	else
               	{
               		intent.putExtra(Intent.EXTRA_SUBJECT ,"Quote by- "+homeList.get(position).getQuoteBy());
               	}

               	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
               	intent.setPackage(packageName);

               	targetShareIntents.add(intent);
               }
              // SMS branch: for TeacherResources, Video and Audio media produce the same
              // description-plus-link text, as do all six media types.
              if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
              {
               Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

                 String message = "";
               	if (type.equalsIgnoreCase("News")) 
               	{
               		// News SMS text is title, description, a blank line, the link and the
               		// sign-off, separated by newline characters.
               		message = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	} 
               	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
               	{
               		message = homeList.get(position).getNewsTitle() +"\n"+homeList.get(position).getStartDisplayDate()+" - "+homeList.get(position).getEndDisplayDate()+" | "+homeList.get(position).getStartDisplayTime()+ "\n"+
               				homeList.get(position).getHostName() +"\n"+ homeList.get(position).getVenueName()+"\n"+homeList.get(position).getNewsDesc()+ "\n\n"+
               				URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Quotes"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\""+homeList.get(position).getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Videos"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryVideo"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Video"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Podcast"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("StoryAudio"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("Audio"))
               	{
               		message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               	}
               	else  if (type.equalsIgnoreCase("TeacherResources"))
               	{
               		String mediatype=homeList.get(position).getMediatype();
               		
               		if (mediatype.equalsIgnoreCase("Video")){
               			message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               		}else if (mediatype.equalsIgnoreCase("Audio")){
               			message = homeList.get(position).getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
               		}
               	}
                 // The prefilled text goes in the sms_body extra rather than EXTRA_TEXT, matching
                 // the other SMS branches in this class.
                 smsIntent.putExtra("sms_body", message);
                 smsIntent.setPackage(packageName);
                 targetShareIntents.add(smsIntent);
              }

           }

           // Same chooser hand-off as the other methods: the intent built first, which follows the
           // PackageManager's result order, becomes the target.
           if (!targetShareIntents.isEmpty()) {
           	System.out.println("Have Intent");
               Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
               chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
               context.startActivity(chooserIntent);
           } else {
           	System.out.println("Do not Have Intent");
           }
       }
   
   }
	/**
	 * Shares a school-style record whose fields arrive as separate strings, with SharebleName
	 * supplying the heading. Every app gets name, city and ZQ; the contact number and email lines
	 * appear only when those values are non-empty after trim(). mobNo and emailId must be
	 * non-null, since trim() is called on them inside each matched branch; when no app matches,
	 * they are never read.
	 */
	public static void callSchoolShare(Context context,String mobNo, String emailId,String activityId,String schoolName,String address,String city,String state,String zqCount,String SharebleName) {
		 List targetShareIntents=new ArrayList();
	       Intent shareIntent = new Intent();
	       shareIntent.setAction(Intent.ACTION_SEND);
	       shareIntent.setType("text/plain");
	       
	       PackageManager pm = context.getPackageManager();
	       List resInfo = pm.queryIntentActivities(shareIntent, 0);
	       if (!resInfo.isEmpty()){
	           for (Iterator i = resInfo.iterator(); i.hasNext();) {
	               ResolveInfo resolveInfo = (ResolveInfo) i.next();

	               String packageName = resolveInfo.activityInfo.packageName;
	               if (packageName.contains("com.google.android.gm")) {
	               	// Mail intents here use ACTION_SENDTO with mailto: data rather than
	               	// ACTION_SEND with a type. They carry a fixed subject 'Zamit' and EXTRA_EMAIL
	               	// set to a one-element array, and the component is still the one the
	               	// ACTION_SEND query found.
	               	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
	               	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	               	intent.setData(Uri.parse("mailto:"));
	               	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
	               	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
	                String mailBody="";
	               	
	                
	                // The four tests cover every combination of present and absent contact fields,
	                // where present means non-empty after trim(), so exactly one body is built.
	                // E.g. a mobNo of two spaces and an emailId of x trim to lengths 0 and 1. That
	                // picks the second case, which drops the Contact Number line.
	                if (mobNo.trim().length()>0 && emailId.trim().length()>0){
	                 // zqCount is followed by a literal percent sign, so a value of 72 reads ZQ :
	                 // 72%. The heading reads SharebleName followed by ' Details : '.
	                 mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br> "+"<B>Contact Number: </B> "+mobNo+"<br>  "+ "<B> Email ID: </B> "+emailId+"<br>  "+ "<B> City:  </B> "+city+"<br> "+ "<B> ZQ : </B> "+zqCount+"%"+"</p>";
	                
	                }else if (mobNo.trim().length()==0 && emailId.trim().length()>0){
	                	 mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br>  "+ "<B> Email ID: </B> "+emailId+"<br>  "+ "<B> City:  </B> "+city+"<br> "+ "<B> ZQ : </B> "+zqCount+"%"+"</p>";
	                
	                }else if (mobNo.trim().length()>0 && emailId.trim().length()==0){
	                	 mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br> "+"<B>Contact Number: </B> "+mobNo+"<br>  "+ "<B> City:  </B> "+city+"<br> "+ "<B> ZQ : </B> "+zqCount+"%"+"</p>";
	                
	                }else if(mobNo.trim().length()==0 && emailId.trim().length()==0){
	                	mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br>   "+ "<B> City:  </B> "+city+"<br> "+ "<B>ZQ : </B> "+zqCount+"%"+"</p>";

	                }
	                
	                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
	               	intent.setPackage(packageName);
	               	targetShareIntents.add(intent);
	               }
	               // Plain-text form of the same four cases, with newline separators and no bold
	               // labels.
	               if (packageName.contains("com.whatsapp")) {
	               	Intent intent = new Intent();
	               	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	               	intent.setAction(Intent.ACTION_SEND);
	               	intent.setType("text/plain");

	               	String whatsApp="";
	               	if (mobNo.trim().length()>0 && emailId.trim().length()>0){
	                   	
	               		whatsApp=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Contact Number: "+mobNo+"\n"+"Email ID: "+emailId+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
	   	                
	                }else if (mobNo.trim().length()==0 && emailId.trim().length()>0){
	                	// With only the email present, the lines are heading, name, email, city
	                	// and ZQ.
	                	whatsApp=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Email ID: "+emailId+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
	   	                
	                }else if (mobNo.trim().length()>0 && emailId.trim().length()==0){
	                 	whatsApp=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Contact Number: "+mobNo+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
	   	                
	                 
	                 }else if(mobNo.trim().length()==0 && emailId.trim().length()==0){
	                	 // In this case the heading and the Name label are joined without a line
	                	 // break, giving '<SharebleName> Details : Name: ...', and the ZQ label
	                	 // has no space before the value.
	                	 whatsApp=SharebleName+" Details : "+"Name: " + schoolName+"\n City: "+city+"\n"+ "ZQ :"+zqCount+"%";

		                }
		                 
	                 
	               	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

	               	intent.setPackage(packageName);
	               	targetShareIntents.add(intent);

	               }
	               // Builds text identical, case by case, to the com.whatsapp branch just above.
	               if (packageName.contains("com.facebook.katana")) {
	                   	Intent intent = new Intent();
	                   	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	                   	intent.setAction(Intent.ACTION_SEND);
	                   	intent.setType("text/plain");

	                   	String whatsApp="";
	                   	if (mobNo.trim().length()>0 && emailId.trim().length()>0){
	                    	
	                   		whatsApp=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Contact Number: "+mobNo+"\n"+"Email ID: "+emailId+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
	       	                
	                    }else if (mobNo.trim().length()==0 && emailId.trim().length()>0){
	                    	whatsApp=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Email ID: "+emailId+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
	       	                
	                    }else if (mobNo.trim().length()>0 && emailId.trim().length()==0){
	                     	whatsApp=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Contact Number: "+mobNo+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
	       	                
	                     
	                     }else if(mobNo.trim().length()==0 && emailId.trim().length()==0){
	                    	 whatsApp=SharebleName+" Details : "+"Name: " + schoolName+"\n City: "+city+"\n"+ "ZQ :"+zqCount+"%";

	    		                }
	    		                 
	    	                 
	                   	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

	                   	intent.setPackage(packageName);
	                   	targetShareIntents.add(intent);

	                   }

	                  // Same four mail bodies, subject and mailto: setup as the
	                  // com.google.android.gm branch above.
	                  if (packageName.contains("android.email")) {
	                   	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
	                   	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	                   	intent.setData(Uri.parse("mailto:"));
	                   	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
	                   	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
	                    String mailBody="";
		                if (mobNo.trim().length()>0 && emailId.trim().length()>0){
			                 mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br> "+"<B>Contact Number: </B> "+mobNo+"<br>  "+ "<B> Email ID: </B> "+emailId+"<br>  "+ "<B> City:  </B> "+city+"<br> "+ "<B> ZQ : </B> "+zqCount+"%"+"</p>";
		                 	               	
		                }else if (mobNo.trim().length()==0 && emailId.trim().length()>0){
		                	 mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br>  "+ "<B> Email ID: </B> "+emailId+"<br>  "+ "<B> City:  </B> "+city+"<br> "+ "<B> ZQ : </B> "+zqCount+"%"+"</p>";
		                 	               	
	   	                }else if (mobNo.trim().length()>0 && emailId.trim().length()==0){
	   	                	 mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br> "+"<B>Contact Number: </B> "+mobNo+"<br>  "+ "<B> City:  </B> "+city+"<br> "+ "<B> ZQ : </B> "+zqCount+"%"+"</p>";
	   	                }else if(mobNo.trim().length()==0 && emailId.trim().length()==0){
	   	                	
	   	                	mailBody="<p style='font-family:calibri'><br>"+SharebleName+" Details : "+"<br><br> "+"<B>Name:</B> " + schoolName+"<br>   "+ "<B> City:  </B> "+city+"<br> "+ "<B>ZQ : </B> "+zqCount+"%"+"</p>";

		                }	     	                 
	      	                
	                   	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
	                  	intent.setPackage(packageName);
	                   	targetShareIntents.add(intent);
	                  }
	                  if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
	                  {
	                   // The SMS branch reuses the chat text of the four cases under the sms_body
	                   // key, on an ACTION_VIEW sms: intent restricted to the matched package.
	                   Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

	                   String message="";
	                   if (mobNo.trim().length()>0 && emailId.trim().length()>0){
		                    	
		                   		message=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Contact Number: "+mobNo+"\n"+"Email ID: "+emailId+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
		       	                
		                    }else if (mobNo.trim().length()==0 && emailId.trim().length()>0){
		                    	message=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Email ID: "+emailId+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
		       	                
		                    }else if (mobNo.trim().length()>0 && emailId.trim().length()==0){
		                     	message=SharebleName+" Details : "+"\n"+"Name: " + schoolName+"\n"+"Contact Number: "+mobNo+"\n  "+ "City: "+city+"\n "+ "ZQ : "+zqCount+"%";
		       	                
		                     
		                     }else if(mobNo.trim().length()==0 && emailId.trim().length()==0){
		                    	 message=SharebleName+" Details : "+"Name: " + schoolName+"\n City: "+city+"\n"+ "ZQ :"+zqCount+"%";

		    		                }
		                 
	                   smsIntent.putExtra("sms_body",message);
	                   smsIntent.setPackage(packageName);
	                   targetShareIntents.add(smsIntent);
	                  }
	               
	           }

	           // Chooser step as elsewhere; when several apps match, the one whose activity the
	           // query listed first becomes the target.
	           if (!targetShareIntents.isEmpty()) {
	           	System.out.println("Have Intent");
	               Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
	               chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
	               context.startActivity(chooserIntent);
	           } else {
	           	System.out.println("Do not Have Intent");
	           }
	       }
		
	}
	/**
	 * Shares a single HomePageItemModel passed in directly rather than by list index. Types match
	 * feedShare's branches except Sponsored and TeacherResources, which get empty text here; Tips,
	 * Trends and DidYouKnow are not taken as News here.
	 * totalCommentCount does not appear in any message.
	 */
	public static void commentShare(final Context context, HomePageItemModel dataObject, String totalCommentCount) {
		
	  	// dataObject must be non-null, or this line throws before anything is queried. The
	  	// returned type must be non-null too, since every type test calls equalsIgnoreCase on it.
	  	String type = dataObject.getTypeShortName();
	  	// Named differently from the other methods' lists but used the same way: intents are
	  	// appended in discovery order, and the first one becomes the chooser target.
	  	List targetShareIntentsComment=new ArrayList();
	     Intent shareIntent = new Intent();
	     shareIntent.setAction(Intent.ACTION_SEND);
	     shareIntent.setType("text/plain");
	     
	     
	     PackageManager pm = context.getPackageManager();
	     List resInfo = pm.queryIntentActivities(shareIntent, 0);
	     if (!resInfo.isEmpty()){
	         for (Iterator i = resInfo.iterator(); i.hasNext();) {
	             ResolveInfo resolveInfo = (ResolveInfo) i.next();

	             String packageName = resolveInfo.activityInfo.packageName;
	             // Mail branch: every type's layout uses <br> and is converted with Html.fromHtml.
	             // The subject is 'Quote by- ' plus the author for Quotes, and the news title
	             // otherwise.
	             if (packageName.contains("com.google.android.gm")) {
	             	Intent intent = new Intent();
	             	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	             	intent.setAction(Intent.ACTION_SEND);
	             	intent.setType("text/plain");

	             	String mailBody = "";
	             	if (type.equalsIgnoreCase("News")) 
                	{
                		mailBody = dataObject.getNewsTitle() +"<br>"+dataObject.getNewsDesc()+ "<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		mailBody = dataObject.getNewsTitle() +"<br>"+dataObject.getStartDisplayDate()+" - "+dataObject.getEndDisplayDate()+" | "+dataObject.getStartDisplayTime()+ "<br>"+
                				dataObject.getHostName() +"<br>"+ dataObject.getVenueName()+"<br>"+dataObject.getNewsDesc()+ "<br><br>"+
                				URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br>\""+dataObject.getQuoteBy()+ "\"<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
	             	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
	             	if(type.equalsIgnoreCase("Quotes"))
	             	{
	             		intent.putExtra(Intent.EXTRA_SUBJECT ,"Quote by- "+dataObject.getQuoteBy());
	             	}
	             	else
	             	{
	             		intent.putExtra(Intent.EXTRA_SUBJECT, dataObject.getNewsTitle());
	             	}
	             	intent.setPackage(packageName);

	             	targetShareIntentsComment.add(intent);
	             }
	             // Text branch, put in unconverted and with no subject; the field order for each
	             // type matches the mail branch.
	             if (packageName.contains("com.facebook.katana")) {
	             	Intent intent = new Intent();
	             	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	             	intent.setAction(Intent.ACTION_SEND);
	             	intent.setType("text/plain");

                	String whatsAppBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		whatsAppBody = dataObject.getNewsTitle() +"\n"+dataObject.getNewsDesc() + "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		whatsAppBody = dataObject.getNewsTitle() +"\n"+dataObject.getStartDisplayDate()+" - "+dataObject.getEndDisplayDate()+" | "+dataObject.getStartDisplayTime()+ "\n"+
                				dataObject.getHostName() +"\n"+ dataObject.getVenueName()+"\n"+dataObject.getNewsDesc()+ "\n\n"+
                				URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		// Quote text, the author in double quotes on the next line, then the link.
                		whatsAppBody = dataObject.getNewsDesc() +"\n\""+dataObject.getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	intent.putExtra(Intent.EXTRA_TEXT, whatsAppBody);

	             	intent.setPackage(packageName);
	             	targetShareIntentsComment.add(intent);

	             }
	             // Here every media type gets plain description-plus-link text with newlines, with
	             // no heading line and no feed-series lookup. Unlike in feedShare's com.whatsapp
	             // branch, these rows need no last feed series.
	             if (packageName.contains("com.whatsapp")) {
	             	Intent intent = new Intent();
	             	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	             	intent.setAction(Intent.ACTION_SEND);
	             	intent.setType("text/plain");

	             	String whatsAppBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		whatsAppBody = dataObject.getNewsTitle() +"\n"+dataObject.getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		whatsAppBody = dataObject.getNewsTitle() +"\n"+dataObject.getStartDisplayDate()+" - "+dataObject.getEndDisplayDate()+" | "+dataObject.getStartDisplayTime()+ "\n"+
                				dataObject.getHostName() +"\n"+ dataObject.getVenueName()+"\n"+dataObject.getNewsDesc()+ "\n\n"+
                				URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\""+dataObject.getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		whatsAppBody = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
                	}
                	intent.putExtra(Intent.EXTRA_TEXT, whatsAppBody);

	             	intent.setPackage(packageName);
	             	targetShareIntentsComment.add(intent);

	             }
	            // Builds the same bodies and subject as this method's com.google.android.gm
	            // branch, type by type; only the order of the two putExtra calls differs.
	            if (packageName.contains("android.email")) {
	             	Intent intent = new Intent();
	             	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
	             	intent.setAction(Intent.ACTION_SEND);
	             	intent.setType("text/plain");

	             	String mailBody = "";
                	if (type.equalsIgnoreCase("News")) 
                	{
                		mailBody = dataObject.getNewsTitle() +"<br>"+dataObject.getNewsDesc()+ "<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
                	} 
                	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
                	{
                		mailBody = dataObject.getNewsTitle() +"<br>"+dataObject.getStartDisplayDate()+" - "+dataObject.getEndDisplayDate()+" | "+dataObject.getStartDisplayTime()+ "<br>"+
                				dataObject.getHostName() +"<br>"+ dataObject.getVenueName()+"<br>"+dataObject.getNewsDesc()+ "<br><br>"+
                				URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Quotes"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br>\""+dataObject.getQuoteBy()+ "\"<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Videos"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Video"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryVideo"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Podcast"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("Audio"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
                	else  if (type.equalsIgnoreCase("StoryAudio"))
                	{
                		mailBody = dataObject.getNewsDesc() +"<br><br>"+ URL_Constant.Deeplinking_URL+"<br>via zamit";
                	}
             		if(!type.equalsIgnoreCase("Quotes"))
             		{
             			intent.putExtra(Intent.EXTRA_SUBJECT, dataObject.getNewsTitle());
             		}
             		else
             		{
             			intent.putExtra(Intent.EXTRA_SUBJECT ,"Quote by- "+dataObject.getQuoteBy());
             		}

	             	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
	             	intent.setPackage(packageName);

	             	targetShareIntentsComment.add(intent);
	            }
	            // SMS text for each type matches the newline layouts of the com.whatsapp branch
	            // above.
	            if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
	            {
	             Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

	               String message = "";
	             	if (type.equalsIgnoreCase("News")) 
	             	{
	             		message = dataObject.getNewsTitle() +"\n"+dataObject.getNewsDesc()+ "\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	} 
	             	else  if (type.equalsIgnoreCase("Event") ||type.equalsIgnoreCase("Webinar") )
	             	{
	             		message = dataObject.getNewsTitle() +"\n"+dataObject.getStartDisplayDate()+" - "+dataObject.getEndDisplayDate()+" | "+dataObject.getStartDisplayTime()+ "\n"+
	             				dataObject.getHostName() +"\n"+ dataObject.getVenueName()+"\n"+dataObject.getNewsDesc()+ "\n\n"+
	             				URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("Quotes"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\""+dataObject.getQuoteBy()+ "\"\n\n"+URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("Videos"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("StoryVideo"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("Video"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("Podcast"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("Audio"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	else  if (type.equalsIgnoreCase("StoryAudio"))
	             	{
	             		message = dataObject.getNewsDesc() +"\n\n"+ URL_Constant.Deeplinking_URL+"\nvia zamit";
	             	}
	             	smsIntent.putExtra("sms_body", message);
	             	smsIntent.setPackage(packageName);
	             	targetShareIntentsComment.add(smsIntent);
	            }

	         }

	         // Same chooser hand-off, reading from targetShareIntentsComment.
	         if (!targetShareIntentsComment.isEmpty()) {
	         	System.out.println("Have Intent");
	             Intent chooserIntent=Intent.createChooser((Intent) targetShareIntentsComment.remove(0), "Choose app to share");
	             chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntentsComment.toArray(new Parcelable[]{}));
	             context.startActivity(chooserIntent);
	         } else {
	         	System.out.println("Do not Have Intent");
	         }
	     }
	}
	/**
	 * Shares a person's first and last name, mobile number and email address with one fixed layout
	 * per kind of app. Nothing is branched on, so each field appears even when empty, and a null
	 * argument shows as the text null.
	 */
	public static void profileShare(Context context,String fName,String lName,String mobileNo,String emailid)
	{
		// create the send intent
        List targetShareIntents=new ArrayList();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        
        PackageManager pm = context.getPackageManager();
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()){
            for (Iterator i = resInfo.iterator(); i.hasNext();) {
                ResolveInfo resolveInfo = (ResolveInfo) i.next();

                String packageName = resolveInfo.activityInfo.packageName;
                if (packageName.contains("com.google.android.gm")) {
                	// Mail intent built with ACTION_SENDTO, mailto: data, a one-element
                	// EXTRA_EMAIL array and the subject 'Zamit', on the component found by the
                	// ACTION_SEND query.
                	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                	intent.setComponent(new ComponentName(packageName,resolveInfo.activityInfo.name));
                	intent.setData(Uri.parse("mailto:"));
                	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String mailBody="";
                	// fName and lName are joined by one space. E.g. A and B with mobile 123 show
                	// as Name: A B and Mobile Number: 123 after Html.fromHtml.
                	mailBody="<p style='font-family:calibri'><br>Profile Share:<br><br> "+"<B> Name:</B> " + fName+" "+lName+"<br> "+"<B> Mobile Number: </B> "+mobileNo+"<br> "+ "<B> Email ID: </B> "+emailid+"<br> "+"</p>";
                	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                if (packageName.contains("com.whatsapp")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	// Chat layout of four lines, with two spaces after the Mobile Number and Email
                	// ID labels. The com.facebook.katana and SMS branches below build the same
                	// string.
                	String whatsApp="Profile Share:\nName: "+fName+" "+lName+"\nMobile Number:  "+mobileNo+"\nEmail ID:  "+emailid;
	 
                	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                if (packageName.contains("com.facebook.katana")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String whatsApp="Profile Share:\nName: "+fName+" "+lName+"\nMobile Number:  "+mobileNo+"\nEmail ID:  "+emailid;
	 
                	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                 }

                // Same setup and body as the com.google.android.gm branch above.
                if (packageName.contains("android.email")) {
                 	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                 	intent.setComponent(new ComponentName(packageName,resolveInfo.activityInfo.name));
                 	intent.setData(Uri.parse("mailto:"));
                 	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                 	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String mailBody="";
                 	mailBody="<p style='font-family:calibri'><br>Profile Share:<br><br> "+"<B> Name:</B> " + fName+" "+lName+"<br> "+"<B> Mobile Number: </B> "+mobileNo+"<br> "+ "<B> Email ID: </B> "+emailid+"<br> "+"</p>";
                 	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                 	intent.setPackage(packageName);
                 	targetShareIntents.add(intent);
                }

                if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
                {
                 Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

                 // Same four-line text as the chat branches, placed in sms_body.
                 String message ="Profile Share:\nName: "+fName+" "+lName+"\nMobile Number:  "+mobileNo+"\nEmail ID:  "+emailid;
          	
                 smsIntent.putExtra("sms_body", message);
                 smsIntent.setPackage(packageName);
                 targetShareIntents.add(smsIntent);
                }
               


            }

            if (!targetShareIntents.isEmpty()) {
            	System.out.println("Have Intent");
                Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
            	System.out.println("Do not Have Intent");
            }
        }
	
	}
    /**
     * Shares the GameActivityModal at pos. Modal.get(pos) is first called inside a matched branch,
     * so an out-of-range pos throws at the first matching app rather than on entry, and goes
     * unnoticed when no app matches.
     */
    public static void activityShare(Context context,List<GameActivityModal> Modal,int pos)
	{
		List targetShareIntents=new ArrayList();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        
        PackageManager pm = context.getPackageManager();
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()){
        	System.out.println("Have package");
            for (Iterator i = resInfo.iterator(); i.hasNext();) {
                ResolveInfo resolveInfo = (ResolveInfo) i.next();
                
                String packageName = resolveInfo.activityInfo.packageName;
                
                // Unlike the other methods' mail intents, this one keeps ACTION_SEND and also sets
                // mailto: data, the subject 'Zamit' and a one-element EXTRA_EMAIL array.
                if (packageName.contains("com.google.android.gm"))   {
                	Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setData(Uri.parse("mailto:")); 
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    // HTML body with bold labels for the activity name and the description; no
                    // deep link is included.
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>Activity Detail:<br><br> "+"<B> Activity Name:</B> " + Modal.get(pos).getActivityName()+"<br><br> "+"<B> Description: </B> "+Modal.get(pos).getActivityDesc()+"<br> "+"</p>"));
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                if (packageName.contains("com.facebook.katana"))   {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The one branch in this method that appends the deep link and via zamit; it
                    // sends the description without the activity name.
                    intent.putExtra(Intent.EXTRA_TEXT, Modal.get(pos).getActivityDesc()+ "<br><br>"+URL_Constant.Deeplinking_URL+"<br>via zamit");
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                if (packageName.contains("com.whatsapp"))   {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Chat text: a heading line, the activity name, then the description after a
                    // newline and a space. The SMS branch below uses the same string.
                    intent.putExtra(Intent.EXTRA_TEXT,"Activity Detail:\nActivity Name: " + Modal.get(pos).getActivityName()+"\n Description: "+Modal.get(pos).getActivityDesc());
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                // Builds the same intent contents as the com.google.android.gm branch above.
                if (packageName.contains("android.email"))   {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setData(Uri.parse("mailto:")); 
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>Activity Detail:<br><br> "+"<B> Activity Name:</B> " + Modal.get(pos).getActivityName()+"<br><br> "+"<B> Description: </B> "+Modal.get(pos).getActivityDesc()+"<br> "+"</p>"));
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                	
                }
                if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))  {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" )); 
                    smsIntent.putExtra("sms_body", "Activity Detail:\nActivity Name: " + Modal.get(pos).getActivityName()+"\n Description: "+Modal.get(pos).getActivityDesc());
                    smsIntent.setPackage(packageName);
                    targetShareIntents.add(smsIntent);
                }
              
             
            }
            if (!targetShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
            	System.out.println("Do not Have Intent");
            }
        }
	
	}
    /**
     * Shares a ZQ name, level and description with one fixed layout per kind of app. The three
     * values are used as given, so a null one shows as the text null.
     */
    public static void friShare(Context context,String zqname,String zqlevel,String zqdesc)
	{
		// create the send intent
        List targetShareIntents=new ArrayList();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        
        PackageManager pm = context.getPackageManager();
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()){
            for (Iterator i = resInfo.iterator(); i.hasNext();) {
                ResolveInfo resolveInfo = (ResolveInfo) i.next();

                String packageName = resolveInfo.activityInfo.packageName;
                // ACTION_SENDTO mail intent with mailto: data and the subject 'Zamit', aimed at
                // the component the ACTION_SEND query returned.
                if (packageName.contains("com.google.android.gm")) {
                	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                	intent.setComponent(new ComponentName(packageName,resolveInfo.activityInfo.name));
                	intent.setData(Uri.parse("mailto:"));
                	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String mailBody="";
                	// Three bold-labelled lines after a heading. E.g. name N, level L and
                	// description D give ZQ Name: N, ZQ Level: L and ZQ Desc: D.
                	mailBody="<p style='font-family:calibri'><br>ZQ Details:<br><br> "+"<B> ZQ Name:</B> " + zqname+"<br> "+"<B> ZQ Level: </B> "+zqlevel+"<br> "+ "<B> ZQ Desc: </B> "+zqdesc+"</p>";
                	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                if (packageName.contains("com.whatsapp")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	// Plain-text form with newline separators; the com.facebook.katana and SMS
                	// branches build the same string.
                	String whatsApp="ZQ Details:\nZQ Name: "+zqname+"\nZQ Level:  "+zqlevel+"\nZQ Desc:  "+zqdesc;
                	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                if (packageName.contains("com.facebook.katana")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String whatsApp="ZQ Details:\nZQ Name: "+zqname+"\nZQ Level:  "+zqlevel+"\nZQ Desc:  "+zqdesc;
                	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                // Same setup and body as the com.google.android.gm branch above.
                if (packageName.contains("android.email")) {
                 	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                 	intent.setComponent(new ComponentName(packageName,resolveInfo.activityInfo.name));
                 	intent.setData(Uri.parse("mailto:"));
                 	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                 	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String mailBody="";
                 	mailBody="<p style='font-family:calibri'><br>ZQ Details:<br><br> "+"<B> ZQ Name:</B> " + zqname+"<br> "+"<B> ZQ Level: </B> "+zqlevel+"<br> "+ "<B> ZQ Desc: </B> "+zqdesc+"</p>";
                 	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                 	intent.setPackage(packageName);
                 	targetShareIntents.add(intent);
                }

                if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
                {
                 Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

                 String message ="ZQ Details:\nZQ Name: "+zqname+"\nZQ Level:  "+zqlevel+"\nZQ Desc:  "+zqdesc;
          	
                 smsIntent.putExtra("sms_body", message);
                 smsIntent.setPackage(packageName);
                 targetShareIntents.add(smsIntent);
                }
               

            }

            if (!targetShareIntents.isEmpty()) {
            	System.out.println("Have Intent");
                Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
            	System.out.println("Do not Have Intent");
            }
        }
	
	}
    /**
     * Builds exactly the same intents as friShare for the same three arguments, branch by branch
     * and string by string, so the two entry points differ only in name.
     */
    public static void friHistoryShare(Context context,String zqname,String zqlevel,String zqdesc)
	{
		// create the send intent
        List targetShareIntents=new ArrayList();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        
        PackageManager pm = context.getPackageManager();
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()){
            for (Iterator i = resInfo.iterator(); i.hasNext();) {
                ResolveInfo resolveInfo = (ResolveInfo) i.next();

                String packageName = resolveInfo.activityInfo.packageName;
                if (packageName.contains("com.google.android.gm")) {
                	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                	intent.setComponent(new ComponentName(packageName,resolveInfo.activityInfo.name));
                	intent.setData(Uri.parse("mailto:"));
                	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String mailBody="";
                	// Same ZQ heading and three bold-labelled lines as in friShare.
                	mailBody="<p style='font-family:calibri'><br>ZQ Details:<br><br> "+"<B> ZQ Name:</B> " + zqname+"<br> "+"<B> ZQ Level: </B> "+zqlevel+"<br> "+ "<B> ZQ Desc: </B> "+zqdesc+"</p>";
                	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                if (packageName.contains("com.whatsapp")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String whatsApp="ZQ Details:\nZQ Name: "+zqname+"\nZQ Level:  "+zqlevel+"\nZQ Desc:  "+zqdesc;
	 
                	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                }
                if (packageName.contains("com.facebook.katana")) {
                	Intent intent = new Intent();
                	intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                	intent.setAction(Intent.ACTION_SEND);
                	intent.setType("text/plain");

                	String whatsApp="ZQ Details:\nZQ Name: "+zqname+"\nZQ Level:  "+zqlevel+"\nZQ Desc:  "+zqdesc;
	 
                	intent.putExtra(Intent.EXTRA_TEXT, whatsApp);

                	intent.setPackage(packageName);
                	targetShareIntents.add(intent);

                 }
                if (packageName.contains("android.email")) {
                 	Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                 	intent.setComponent(new ComponentName(packageName,resolveInfo.activityInfo.name));
                 	intent.setData(Uri.parse("mailto:"));
                 	intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                 	intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String mailBody="";
                 	mailBody="<p style='font-family:calibri'><br>ZQ Details:<br><br> "+"<B> ZQ Name:</B> " + zqname+"<br> "+"<B> ZQ Level: </B> "+zqlevel+"<br> "+ "<B> ZQ Desc: </B> "+zqdesc+"</p>";
                 	intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));
                 	intent.setPackage(packageName);
                 	targetShareIntents.add(intent);
                }

                // SMS text repeats the chat string from the branches above.
                if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))
                {
                 Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));

                 String message ="ZQ Details:\nZQ Name: "+zqname+"\nZQ Level:  "+zqlevel+"\nZQ Desc:  "+zqdesc;
          	
                 smsIntent.putExtra("sms_body", message);
                 smsIntent.setPackage(packageName);
                 targetShareIntents.add(smsIntent);
                }
               


            }

            if (!targetShareIntents.isEmpty()) {
            	System.out.println("Have Intent");
                Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
            	System.out.println("Do not Have Intent");
            }
        }
	
	}
 
  /**
   * Shares the JobModel at position as one long layout covering every job field, ending with the
   * deep link and via Zamit. Modal.get(position) is first called inside a matched branch, so an
   * invalid index throws at the first matching app. Each getter is called again for every app that
   * matches.
   */
  public static void jobshare(Context context,List<JobModel> Modal,int position)
	{
		List targetShareIntents=new ArrayList();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        
        PackageManager pm = context.getPackageManager();
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()){
        	System.out.println("Have package");
            for (Iterator i = resInfo.iterator(); i.hasNext();) {
                ResolveInfo resolveInfo = (ResolveInfo) i.next();
                
                String packageName = resolveInfo.activityInfo.packageName;
                
                if (packageName.contains("com.google.android.gm"))   {
                	Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Location is city, a comma, then state; e.g. city A and state B give A,B.
                    // Only this branch passes it through CleanCommas.cleanUpCommas, on a new
                    // instance each time, while the other branches print the raw joined string.
                    String location=Modal.get(position).getCityName()+","+Modal.get(position).getStateName();
                	String cleanlocation =  new CleanCommas().cleanUpCommas(location);
                    // Field order: title, posted date, openings, location, long description and
                    // key skills. Then comes a candidate-profile block with education and
                    // experience, and an other-information block with salary, industry, functional
                    // area, role category, role and employment type. The link comes last.
                    intent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml("Job Title : " +Modal.get(position).getJobTitle() +"<br>Posted on : " +Modal.get(position).getPostedDate() +"<br>Openings : " +Modal.get(position).getJobOpening() +"<br>Location : " +cleanlocation +"<br><br>" +Modal.get(position).getJobLongDesc() +"<br>Key Skills : " +Modal.get(position).getKeySkills() +"<br><br>Desired Candidate profile : <br><br>Education : " +Modal.get(position).getEducation() +"<br>Experience : " +Modal.get(position).getExperience() +"<br>Other Information :<br>Salary : " +Modal.get(position).getSalary() +"<br>Industry : " +Modal.get(position).getIndustry() +"<br>Functional Area : " +Modal.get(position).getFunctionalArea() +"<br>Role Category : " +Modal.get(position).getRoleCategory() +"<br>Role : " +Modal.get(position).getRole() +"<br>Employment Type : " +Modal.get(position).getEmploymentType()+"<br><br>"+URL_Constant.Deeplinking_URL+"<br>via Zamit"));
                	intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                if (packageName.contains("com.facebook.katana"))   {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Same field order as the mail body, with newlines for <br> and the raw
                    // city,state string. The com.whatsapp and SMS branches build the identical
                    // text.
                    intent.putExtra(Intent.EXTRA_TEXT,"Job Title : " +Modal.get(position).getJobTitle() +"\nPosted on : " +Modal.get(position).getPostedDate() +"\nOpenings : " +Modal.get(position).getJobOpening() +"\nLocation : " +Modal.get(position).getCityName()+","+Modal.get(position).getStateName() +"\n\n" +Modal.get(position).getJobLongDesc() +"\nKey Skills : " +Modal.get(position).getKeySkills() +"\n\nDesired Candidate profile : \n\nEducation : " +Modal.get(position).getEducation() +"\nExperience : " +Modal.get(position).getExperience() +"\nOther Information :\nSalary : " +Modal.get(position).getSalary() +"\nIndustry : " +Modal.get(position).getIndustry() +"\nFunctional Area : " +Modal.get(position).getFunctionalArea() +"\nRole Category : " +Modal.get(position).getRoleCategory() +"\nRole : " +Modal.get(position).getRole() +"\nEmployment Type : " +Modal.get(position).getEmploymentType()+"\n\n"+URL_Constant.Deeplinking_URL+"\nvia Zamit");
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                if (packageName.contains("com.whatsapp"))   {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,"Job Title : " +Modal.get(position).getJobTitle() +"\nPosted on : " +Modal.get(position).getPostedDate() +"\nOpenings : " +Modal.get(position).getJobOpening() +"\nLocation : " +Modal.get(position).getCityName()+","+Modal.get(position).getStateName() +"\n\n" +Modal.get(position).getJobLongDesc() +"\nKey Skills : " +Modal.get(position).getKeySkills() +"\n\nDesired Candidate profile : \n\nEducation : " +Modal.get(position).getEducation() +"\nExperience : " +Modal.get(position).getExperience() +"\nOther Information :\nSalary : " +Modal.get(position).getSalary() +"\nIndustry : " +Modal.get(position).getIndustry() +"\nFunctional Area : " +Modal.get(position).getFunctionalArea() +"\nRole Category : " +Modal.get(position).getRoleCategory() +"\nRole : " +Modal.get(position).getRole() +"\nEmployment Type : " +Modal.get(position).getEmploymentType()+"\n\n"+URL_Constant.Deeplinking_URL+"\nvia Zamit");
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                if (packageName.contains("android.email"))   {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Second mail branch: ACTION_SEND with Html.fromHtml like the first, but with
                    // the raw city,state string rather than the cleaned one. Neither mail branch
                    // sets a subject.
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("Job Title : " +Modal.get(position).getJobTitle() +"<br>Posted on : " +Modal.get(position).getPostedDate() +"<br>Openings : " +Modal.get(position).getJobOpening() +"<br>Location : " +Modal.get(position).getCityName()+","+Modal.get(position).getStateName() +"<br><br>" +Modal.get(position).getJobLongDesc() +"<br>Key Skills : " +Modal.get(position).getKeySkills() +"<br><br>Desired Candidate profile : <br><br>Education : " +Modal.get(position).getEducation() +"<br>Experience : " +Modal.get(position).getExperience() +"<br>Other Information :<br>Salary : " +Modal.get(position).getSalary() +"<br>Industry : " +Modal.get(position).getIndustry() +"<br>Functional Area : " +Modal.get(position).getFunctionalArea() +"<br>Role Category : " +Modal.get(position).getRoleCategory() +"<br>Role : " +Modal.get(position).getRole() +"<br>Employment Type : " +Modal.get(position).getEmploymentType()+"<br><br>"+URL_Constant.Deeplinking_URL+"<br>via Zamit"));
                	intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                	
                }
                if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))  {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" )); 
                    smsIntent.putExtra("sms_body", "Job Title : " +Modal.get(position).getJobTitle() +"\nPosted on : " +Modal.get(position).getPostedDate() +"\nOpenings : " +Modal.get(position).getJobOpening() +"\nLocation : " +Modal.get(position).getCityName()+","+Modal.get(position).getStateName() +"\n\n" +Modal.get(position).getJobLongDesc() +"\nKey Skills : " +Modal.get(position).getKeySkills() +"\n\nDesired Candidate profile : \n\nEducation : " +Modal.get(position).getEducation() +"\nExperience : " +Modal.get(position).getExperience() +"\nOther Information :\nSalary : " +Modal.get(position).getSalary() +"\nIndustry : " +Modal.get(position).getIndustry() +"\nFunctional Area : " +Modal.get(position).getFunctionalArea() +"\nRole Category : " +Modal.get(position).getRoleCategory() +"\nRole : " +Modal.get(position).getRole() +"\nEmployment Type : " +Modal.get(position).getEmploymentType()+"\n\n"+URL_Constant.Deeplinking_URL+"\nvia Zamit");
                    smsIntent.setPackage(packageName);
                    targetShareIntents.add(smsIntent);
                }
              
             
            }
            if (!targetShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
            	System.out.println("Do not Have Intent");
            }
        }
	
	}
  /**
   * Shares one ServiceProviderListModel as a labelled list of name, phone, email, website,
   * location, product and product detail, followed by the deep link. Modal must be non-null, since
   * its getters are read before the PackageManager query.
   */
  public static void providerdetailsShare(Context context,ServiceProviderListModel Modal) {
	  // create the send intent
      List targetShareIntents=new ArrayList();
      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      // Phone and email are the only fields given a default: a null from either getter leaves
      // these empty instead of printing null. Website, the address parts and the descriptions get
      // no such default, so a null among them shows as the text null.
      String mobileno="";
      String emailid="";
      if (Modal.getContactPhoneNo()!=null){
    	  mobileno=Modal.getContactPhoneNo();
      }
      if (Modal.getEmailID()!=null){
    	  emailid=Modal.getEmailID();
      }
      
      PackageManager pm = context.getPackageManager();
      List resInfo = pm.queryIntentActivities(shareIntent, 0);
      if (!resInfo.isEmpty()){
      	System.out.println("Have package");
          for (Iterator i = resInfo.iterator(); i.hasNext();) {
              ResolveInfo resolveInfo = (ResolveInfo) i.next();
              
              String packageName = resolveInfo.activityInfo.packageName;
              
              if (packageName.contains("com.google.android.gm"))   {
              	Intent intent = new Intent();
                  intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                  intent.setAction(Intent.ACTION_SEND);
                  intent.setType("text/plain");
               
                  // Location joins seven getters with commas, in order: address1, address2,
                  // location name, city, pin code, state and country. Parts A, B, C, D, 1, E and F
                  // give A,B,C,D,1,E,F, and an empty part leaves two commas side by side. This
                  // body has no subject.
                  intent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml("Service Provider Details:-"+"<br><br>" +"Name : " +Modal.getSpName() +"<br><br>Mobile Number :  " +mobileno +"<br><br>Email ID :  " +emailid +"<br><br>Website : " +Modal.getWebsite() +"<br><br>Location : " +Modal.getAddress1()+","+Modal.getAddress2()+","+Modal.getLocationName()+","+Modal.getCityName()+","+Modal.getPinCode()+","+Modal.getStateName()+","+Modal.getCountryName()+"<br><br>Product : " +Modal.getServiceProvided() +"<br><br>Product Detail : " +Modal.getAboutDesc()+"<br><br>"+URL_Constant.Deeplinking_URL +"<br><br>via Zamit"));
              	intent.setPackage(packageName);
                  targetShareIntents.add(intent);
              }
              if (packageName.contains("com.facebook.katana"))   {
                  Intent intent = new Intent();
                  intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                  intent.setAction(Intent.ACTION_SEND);
                  intent.setType("text/plain");
                  // Plain-text form with blank lines between fields; the com.whatsapp and SMS
                  // branches build the identical string.
                  intent.putExtra(Intent.EXTRA_TEXT,"Service Provider Details:-"+"\n\n" +"Name : " +Modal.getSpName() +"\n\nMobile Number :  " +mobileno +"\n\nEmail ID :  " +emailid +"\n\nWebsite : " +Modal.getWebsite() +"\n\nLocation : " +Modal.getAddress1()+","+Modal.getAddress2()+","+Modal.getLocationName()+","+Modal.getCityName()+","+Modal.getPinCode()+","+Modal.getStateName()+","+Modal.getCountryName()+"\n\nProduct : " +Modal.getServiceProvided() +"\n\nProduct Detail : " +Modal.getAboutDesc()+"\n\n"+URL_Constant.Deeplinking_URL +"\n\nvia Zamit");
                  intent.setPackage(packageName);
                  targetShareIntents.add(intent);
              }
              if (packageName.contains("com.whatsapp"))   {
                  Intent intent = new Intent();
                  intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                  intent.setAction(Intent.ACTION_SEND);
                  intent.setType("text/plain");
                  intent.putExtra(Intent.EXTRA_TEXT,"Service Provider Details:-"+"\n\n" +"Name : " +Modal.getSpName() +"\n\nMobile Number :  " +mobileno +"\n\nEmail ID :  " +emailid +"\n\nWebsite : " +Modal.getWebsite() +"\n\nLocation : " +Modal.getAddress1()+","+Modal.getAddress2()+","+Modal.getLocationName()+","+Modal.getCityName()+","+Modal.getPinCode()+","+Modal.getStateName()+","+Modal.getCountryName()+"\n\nProduct : " +Modal.getServiceProvided() +"\n\nProduct Detail : " +Modal.getAboutDesc()+"\n\n"+URL_Constant.Deeplinking_URL +"\n\nvia Zamit");
                  intent.setPackage(packageName);
                  targetShareIntents.add(intent);
              }
              if (packageName.contains("android.email"))   {
                  Intent intent = new Intent();
                  intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                  intent.setAction(Intent.ACTION_SEND);
                  intent.setType("text/plain");
             
                  // Same HTML text as the com.google.android.gm branch.
                  intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("Service Provider Details:-"+"<br><br>" +"Name : " +Modal.getSpName() +"<br><br>Mobile Number :  " +mobileno +"<br><br>Email ID :  " +emailid +"<br><br>Website : " +Modal.getWebsite() +"<br><br>Location : " +Modal.getAddress1()+","+Modal.getAddress2()+","+Modal.getLocationName()+","+Modal.getCityName()+","+Modal.getPinCode()+","+Modal.getStateName()+","+Modal.getCountryName()+"<br><br>Product : " +Modal.getServiceProvided() +"<br><br>Product Detail : " +Modal.getAboutDesc() +"<br><br>"+URL_Constant.Deeplinking_URL +"<br><br>via Zamit"));
                  intent.setPackage(packageName);
                  targetShareIntents.add(intent);
              	
              }
              if( packageName.contains("messaging")||packageName.contains("mms")||packageName.contains("sms"))  {
                  Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" )); 
                  smsIntent.putExtra("sms_body", "Service Provider Details:-"+"\n\n" +"Name : " +Modal.getSpName() +"\n\nMobile Number :  " +mobileno +"\n\nEmail ID :  " +emailid +"\n\nWebsite : " +Modal.getWebsite() +"\n\nLocation : " +Modal.getAddress1()+","+Modal.getAddress2()+","+Modal.getLocationName()+","+Modal.getCityName()+","+Modal.getPinCode()+","+Modal.getStateName()+","+Modal.getCountryName()+"\n\nProduct : " +Modal.getServiceProvided() +"\n\nProduct Detail : " +Modal.getAboutDesc()+"\n\n"+URL_Constant.Deeplinking_URL +"\n\nvia Zamit");
                  smsIntent.setPackage(packageName);
                  targetShareIntents.add(smsIntent);
              }
            
           
          }
          // Chooser hand-off; as in every method here, the chooser opens only when at least one
          // package test matched.
          if (!targetShareIntents.isEmpty()) {
              System.out.println("Have Intent");
              Intent chooserIntent=Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
              chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
              context.startActivity(chooserIntent);
          } else {
          	System.out.println("Do not Have Intent");
          }
      }
}


}
