/*
 * Packs three zero-argument actions chosen by actionType. Type 0 stores actionFlag on a
 * QuestionItem and invokes its c if that is non-null. Type 1 resolves a ThemeMode to a Boolean.
 * Any other type runs a state-held action when actionFlag is true.
 */
package app.callbacks

import androidx.compose.runtime.State as StateHolder
import app.content3.ThemeMode

class ThemeAwareAction:Function0<Any>{

val actionTarget:Any
val actionFlag:Boolean
val actionType:Int

constructor(actionTarget:Any,applyAction:Boolean,actionType:Int){
this.actionTarget=actionTarget
this.actionFlag=applyAction
this.actionType=actionType
}constructor(theme:StateHolder<Function0<Unit>?>,b:Boolean):this(theme,b,2){}

override fun invoke():Any{
when(actionType){
0->{
runAction()
return Unit
}
1->{
val themeMode=actionTarget as ThemeMode
return when(themeMode){
ThemeMode.LIGHT->false
ThemeMode.DARK->true
// AUTOMATIC falls back to the stored actionFlag.
ThemeMode.AUTOMATIC->actionFlag
}
}
else->{
runAction()
return Unit
}}
}fun runAction(){
if(actionType==0){
val playbackResultCallback=actionTarget as QuestionItem
playbackResultCallback.a=actionFlag
val sleepTimerCallback=playbackResultCallback.c
if(sleepTimerCallback!=null){
sleepTimerCallback.invoke()
return
}
}else{
if(actionFlag){
val action=(actionTarget as StateHolder<*>).value as Function0<Unit>?
action?.invoke()
}}}
}
