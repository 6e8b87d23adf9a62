/*
 * Reads and writes SharpenDifficulty, a fragment with no __typename: a required id and three
 * nullable enum values. fromJson fills each by its index in RESPONSE_NAMES, using the enum
 * adapters wrapped in nullable(). toJson writes all four back in the same order, writing a null
 * enum as a JSON null.
 */
package sharpen

import app.graphql.types.CognitiveLevel
import app.graphql.types.DifficultyLevel
import app.graphql.types.GradeLevelEnum
import app.adapter2.CognitiveLevelAdapter
import app.adapter2.DifficultyLevelAdapter
import app.adapter2.GradeLevelEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object SharpenDifficultyAdapter : Adapter<SharpenDifficulty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenDifficulty {
        var id: String? = null
        var cognitiveLevel: CognitiveLevel? = null
        var difficultyLevel: DifficultyLevel? = null
        var gradeLevel: GradeLevelEnum? = null
        
        loop@while(true){
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null pass as null; an absent key also leaves the value
                // null, so both cases look the same afterwards.
                1 -> cognitiveLevel = CognitiveLevelAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> difficultyLevel = DifficultyLevelAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> gradeLevel = GradeLevelEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                else ->  break@loop
            }
        }
        
        
        // Only id is required. For example, {"id": "7", "gradeLevel": null} yields
        // SharpenDifficulty with id "7" and all three levels null; without id, the !! throws
        // NullPointerException.
        return SharpenDifficulty(
            id = id!!,
            cognitiveLevel = cognitiveLevel,
            difficultyLevel = difficultyLevel,
            gradeLevel = gradeLevel
        )
        
        
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenDifficulty){
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("cognitiveLevel"); CognitiveLevelAdapter.nullable().toJson(writer, customScalarAdapters, value.cognitiveLevel)
        writer.name("difficultyLevel"); DifficultyLevelAdapter.nullable().toJson(writer, customScalarAdapters, value.difficultyLevel)
        writer.name("gradeLevel"); GradeLevelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.gradeLevel)
    }
    
    /**
     * Order matters: index 1 maps to cognitiveLevel, 2 to difficultyLevel, and 3 to gradeLevel.
     */
    val RESPONSE_NAMES = listOf("id", "cognitiveLevel", "difficultyLevel", "gradeLevel")
    
}
