/*
 * Runs one teardown step when a disposable is released. cleanupTaskId picks both the step and the
 * type that cleanupTaskObject is cast to, so a mismatched pair throws ClassCastException. Ids 0 to
 * 16 each have their own branch, and every other id removes a NavigationController from
 * ControllerRegistry. The layout reset and the media session teardown each run several steps in a
 * fixed order.
 */
package app.callbacks

import android.app.NotificationManager
import android.os.Build
import android.os.Handler
import app.compose.CompositionRef
import app.compose.DisposableResult
import app.compose.StateHolder
import app.course.sync.ObjectiveFragmentAdapter
import app.course.sync.TrackerBase
import app.decode.DecodeView
import app.decode.StringUtil
import app.flow.SharpenAsset
import app.flow.TextEditor
import app.screen.ActionHolder
import app.screen.AnalyticsProvider
import analytics.EventMapper
import player.VideoPlayerState
import layout.LayoutEngine
import navigation.NavigationController
import routes.ControllerRegistry
import store.StoreEntryImpl
import to.CoroutineUtils

// Dispose action chosen by cleanupTaskId.
class CleanupTask(val cleanupTaskObject:Any?,val cleanupTaskId:Int):DisposableResult{

/**
 * Nothing records a finished run, so a second call repeats the same teardown.
 */
override fun run(){
if(cleanupTaskId==0){
val playbackAppearanceCallback=(cleanupTaskObject as UpcomingAward).launcher
// A null launcher fails with an IllegalStateException that carries this message.
checkNotNull(playbackAppearanceCallback){"Launcher has not been initialized"}
playbackAppearanceCallback.b()
}else if(cleanupTaskId==1){
val playbackResultCallback=cleanupTaskObject as QuestionItem
val contentDuration=playbackResultCallback.b.iterator()
// Every element the iterator yields is cancelled, and an empty collection does nothing.
while(contentDuration.hasNext()){
contentDuration.next().cancel()
}
}else if(cleanupTaskId==2){
val progressCallback=cleanupTaskObject as ActionHolder
progressCallback.currentItem=null
}else if(cleanupTaskId==3){
val notificationTriggerSession=cleanupTaskObject as AnalyticsProvider
// count() is read once, so a count of 3 gives exactly three release() calls even if releasing
// lowers it.
repeat(notificationTriggerSession.count()){
notificationTriggerSession.release()
}
}else if(cleanupTaskId==4){
val overlayView=cleanupTaskObject as TextEditor
overlayView.dispose()
}else if(cleanupTaskId==5){
val currentTimeCallback=cleanupTaskObject as SharpenAsset
currentTimeCallback.clear()
currentTimeCallback.activeState.setValue(false)
}else if(cleanupTaskId==6){
val storeEntry=cleanupTaskObject as StoreEntryImpl
storeEntry.remove()
}else if(cleanupTaskId==7){
val frameTimeCallback=cleanupTaskObject as CompositionRef
frameTimeCallback.dispose()
}else if(cleanupTaskId==8){
val layoutNodes=cleanupTaskObject as StateHolder<*>
val layoutController=(layoutNodes.getValue() as LayoutEngine).state()
// The flag m stays true while node compositions are disposed and root.j0() runs, and it is reset
// before the bookkeeping is emptied.
layoutController.root.m=true
for(nodeState in layoutController.nodeStates.values){
nodeState.composition?.dispose()
}
layoutController.root.j0()
layoutController.root.m=false
// All maps, both counters and the precomposed set are emptied, so checkConsistency runs on a fully
// cleared state.
layoutController.nodeStates.clear()
layoutController.nodesBySlot.clear()
layoutController.precomposedCount=0
layoutController.reusableCount=0
layoutController.precomposed.clear()
layoutController.checkConsistency()
}else if(cleanupTaskId==9){
val overlayCallback=cleanupTaskObject as androidx.compose.ui.platform.k1_2
overlayCallback.a.invoke()
}else if(cleanupTaskId==10){
val redirectCallback=cleanupTaskObject as StringUtil
redirectCallback.dismiss()
redirectCallback.content.dispose()
}else if(cleanupTaskId==11){
val overlay=cleanupTaskObject as DecodeView
overlay.dispose()
// The view is disposed and its owner detached before removeViewImmediate takes it out of the
// window.
CoroutineUtils.setOwner(overlay,null)
overlay.windowManager.removeViewImmediate(overlay)
}else if(cleanupTaskId==12){
val flag=cleanupTaskObject as com.google.accompanist.permissions.a_2
flag.e=null
}else if(cleanupTaskId==13){
val audioFocusManager=cleanupTaskObject as TrackerBase
audioFocusManager.report(ObjectiveFragmentAdapter.NONE,EventMapper.DISPOSE)
}else if(cleanupTaskId==14){
val videoPlayerState=cleanupTaskObject as VideoPlayerState
videoPlayerState.release()
}else if(cleanupTaskId==15){
val mediaSessionHandler=cleanupTaskObject as android.support.v4.media.session.z_2
val topLevelEvent=mediaSessionHandler.a
topLevelEvent.e=true
topLevelEvent.f.kill()
// On API 27 the session's callback handler is cleared through reflection before release.
if(Build.VERSION.SDK_INT==27){
try{
val mediaButtonReceiver=topLevelEvent.a.javaClass.getDeclaredField("mCallback")
mediaButtonReceiver.isAccessible=true
val handler=mediaButtonReceiver.get(topLevelEvent.a) as Handler?
if(handler!=null){
// A null token removes every pending callback and message on that handler.
handler.removeCallbacksAndMessages(null)
}
}catch(exception:Exception){
// Reflection failures are caught and passed to fn.d0_2.V, so setCallback and release below still
// run.
fn.d0_2.V("MediaSessionCompat","Exception happened while accessing MediaSession.mCallback.",exception)
}
}
topLevelEvent.a.setCallback(null)
topLevelEvent.a.release()
}else if(cleanupTaskId==16){
val notificationIcon=cleanupTaskObject as NotificationManager
// Only the notification with id 100 is cancelled.
notificationIcon.cancel(100)
}else{
val autoPlayCallback=cleanupTaskObject as NavigationController
ControllerRegistry.controllers.remove(autoPlayCallback)
}}}
