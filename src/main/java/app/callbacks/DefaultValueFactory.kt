/*
 * Produces default values lazily: invoke maps defaultValueId to a result, building a new object on
 * each call for some ids and returning a shared constant for others. The companion holds
 * ready-made instances for ids 0 to 7 and 12 to 29. Ids 8 to 11 are reached only by constructing
 * the factory directly.
 */
package app.callbacks

import android.os.Looper
import app.compose.ChoreographerFrameClock
import app.compose.LoadResultHolder
import app.dispatch.DispatchDefaults
import app.dispatch.FlowEmitter
import app.flow.FlowConstants
import app.ui2.ColorScheme2
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.ui2.DefaultProvider
import app.ui4.AnalyticsTracker
import colors.Color2
import defaults.DefaultValues
import store.StateStore
import ui.shape.roundedCornerShape
import unit.Dp
import java.util.UUID

// Default value chosen by defaultValueId.
class DefaultValueFactory(val defaultValueId:Int):Function0<Any?>{

override fun invoke():Any?{
when(defaultValueId){
0->{
// Every call gives a new random UUID string, including calls through the shared uuidSupplier.
return UUID.randomUUID().toString()
}
17->{
val lightRedColor=androidx.compose.ui.graphics.a_2.d(4284612846L)
val redColor=androidx.compose.ui.graphics.a_2.d(4281794739L)
val purpleColor=androidx.compose.ui.graphics.a_2.d(4278442694L)
val blueColor=androidx.compose.ui.graphics.a_2.d(4278290310L)
val transparentColor=Color2.Light
val redGroupColor=androidx.compose.ui.graphics.a_2.d(4289724448L)
val pinkDeepColor=Color2.Dark
val pinkDarkColor=Color2.Dark
val pinkAccentColor=Color2.Dark
val transparentColor2=Color2.Light
return g0.y_2.c(lightRedColor,redColor,purpleColor,blueColor,transparentColor,transparentColor,redGroupColor,transparentColor,pinkDeepColor,pinkDarkColor,pinkAccentColor,transparentColor2)
}
16->{
return FlowConstants.Default
}
11,10,9,8,7,6->return Unit
12->{
return false
}
4->{
return DispatchDefaults.Default
}
27->{
return DefaultValues.Default
}
// The choreographer clock is chosen only when a main looper exists; otherwise
// LoadResultHolder.Default is returned.
28->return if(Looper.getMainLooper()!=null){ChoreographerFrameClock.Default}else{LoadResultHolder.Default}
18->{
return 1.0f
}
19->{
return Color2(Color2.Dark)
}
20->{
return Dp(0.0f)
}
21->{
return DefaultProvider.Default
}
22->{
return true
}
24->{
return ColorScheme2(roundedCornerShape(4.0f),roundedCornerShape(4.0f),roundedCornerShape(0.0f))
}
25->{
return ContentColorLocal.Default
}
26->{
return ContentColorHolder()
}
5->{
return FlowEmitter()
}
13->{
return AnalyticsTracker()
}
1,2,3,14,15,23->{
return null
}
else->{
// Id 29 and every unlisted id, negative ones included, get a new StateStore over its own empty
// LinkedHashMap, so no map is shared between calls.
return StateStore(LinkedHashMap())
}
}
}companion object{
@JvmField val uuidSupplier=DefaultValueFactory(0)
@JvmField val nullSupplier1=DefaultValueFactory(1)
@JvmField val nullSupplier2=DefaultValueFactory(2)
@JvmField val nullSupplier3=DefaultValueFactory(3)
/**
 * Each value follows its id: id 4 yields DispatchDefaults.Default, id 5 a new FlowEmitter, ids 6
 * and 7 Unit, and id 13 a new AnalyticsTracker.
 */
@JvmField val nullSupplier4=DefaultValueFactory(4)
@JvmField val unitSupplier1=DefaultValueFactory(5)
@JvmField val unitSupplier2=DefaultValueFactory(6)
@JvmField val unitSupplier3=DefaultValueFactory(7)
@JvmField val falseSupplier=DefaultValueFactory(12)
@JvmField val newStateSupplier=DefaultValueFactory(13)
@JvmField val nullSupplier5=DefaultValueFactory(14)
@JvmField val nullSupplier6=DefaultValueFactory(15)
@JvmField val noopSupplier=DefaultValueFactory(16)
@JvmField val colorSchemeSupplier=DefaultValueFactory(17)
@JvmField val oneFloatSupplier=DefaultValueFactory(18)
@JvmField val zeroColorSupplier=DefaultValueFactory(19)
@JvmField val zeroInsetsSupplier=DefaultValueFactory(20)
@JvmField val emptyLookupSupplier=DefaultValueFactory(21)
@JvmField val trueSupplier=DefaultValueFactory(22)
@JvmField val nullSupplier7=DefaultValueFactory(23)
/**
 * Id 24 yields a ColorScheme2 of two 4 dp rounded shapes and one 0 dp shape.
 */
@JvmField val sizeSupplier=DefaultValueFactory(24)
@JvmField val strokeSupplier=DefaultValueFactory(25)
@JvmField val textStyleSupplier=DefaultValueFactory(26)
@JvmField val shapeSupplier=DefaultValueFactory(27)
@JvmField val looperDispatcherSupplier=DefaultValueFactory(28)
@JvmField val defaultStoreSupplier=DefaultValueFactory(29)
}}
