/*
 * Wraps one of two composable render calls as a (Composer, Int) function. lambdaId picks which
 * call runs and how dialogLambda is cast back.
 */
package app.callbacks

import app.compose.Composer
import app.textfield.ComposeUtils
import to.ComposeHelpers
import app.progress2.Modifier

class RenderLambda:Function2<Composer,Int,Unit>{

val lambdaId:Int
val includeVideo:Boolean
val dialogLambda:Any
val renderFlags:Int
val renderFields:Int

constructor(includeVideo:Boolean,dialogLambda:Function0<Unit>,renderFlags:Int,renderFields:Int)
:this(0,includeVideo,dialogLambda,renderFlags,renderFields)constructor(dialogComponent:Modifier,includeVideo:Boolean,renderFlags:Int,renderFields:Int)
:this(1,includeVideo,dialogComponent,renderFlags,renderFields)

/**
 * The constructor is private, so lambdaId is only ever 0 with a Function0 or 1 with a Modifier,
 * which keeps the casts in render valid.
 */
private constructor(lambdaId:Int,includeVideo:Boolean,dialogLambda:Any,renderFlags:Int,renderFields:Int){
this.lambdaId=lambdaId
this.includeVideo=includeVideo
this.dialogLambda=dialogLambda
this.renderFlags=renderFlags
this.renderFields=renderFields
}

override fun invoke(composer:Composer,i:Int){
render(composer,i)
}fun render(composer:Composer,i:Int){
when(lambdaId){
// Bit 1 is always set in renderFlags, and the Modifier path also passes the flags through
// ComposeUtils.adjustFlags.
0->ComposeHelpers.Render(includeVideo,dialogLambda as Function0<Unit>,composer,renderFlags or 1,renderFields)
else->kotlin.jvm.internal.p_2.J(dialogLambda as Modifier,includeVideo,composer,ComposeUtils.adjustFlags(renderFlags or 1),renderFields)
}}
}
