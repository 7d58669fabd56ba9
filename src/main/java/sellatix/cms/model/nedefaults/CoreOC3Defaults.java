/*
 * Supplies the default-settings table and the fixed identity for the equipment type named
 * "OC3-PORT". getDefaultsList turns a caller-supplied prefix into a ragged Object[][] whose rows
 * each start with that prefix plus a dotted path. The rows cover line configuration settings and
 * performance-monitoring thresholds for the line, section, sts1 and sts3c layers. getName and
 * getEqType return the label and equipment-type constant that go with the table. All three methods
 * are static and touch no shared mutable state, so they can be called in any order.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * Holds no instance state: every member is static and is reached through the class name. The
 * unqualified S_secIn15min, S_fc1day, S_pj15min and similar constants resolve through the
 * CoreOCNDefaults supertype. Threshold rows have both near and far ends only for the line layer,
 * and the far-end line rows lack the PSC and PSD entries present at the near end. Section, sts1
 * and sts3c have near-end rows only, and sts1 and sts3c use identical literal CV bounds.
 */
public class CoreOC3Defaults extends CoreOCNDefaults {


	/**
	 * Builds the whole table on each call, allocating a new outer array and new row arrays, so a
	 * caller may edit or reorder the result without affecting later calls. Every key is obj
	 * concatenated with a suffix: with obj "OC3-PORT" the first key is
	 * "OC3-PORT.config.line.State". Java string concatenation turns a null obj into the text
	 * "null", giving keys such as "null.config.line.State" instead of throwing. Being static, the
	 * method is bound by the class named at the call, not by the runtime type of any object.
	 */
	protected static Object[][] getDefaultsList(String obj) {
		// Each row holds S_NO_SIDE_EFFECTS second, a type tag third and a units label fourth,
		// which is empty for the enum-style rows. How many values follow depends on the tag, so a
		// consumer has to read the tag before the rest. Named-enum rows give one name such as
		// "declareSfBerLevel" or "boolean", while the S_ENUM row lists "TRUE" and "FALSE"
		// directly. The State row takes its single value from
		// ElementDefaults.FULL_SET_ADMIN_STATE, so a change there changes this row too. S_STRING
		// rows end with two values, and every threshold row starts its pair with "0". The literal
		// 1day CV bounds are 96 times the 15min ones, which is 24*60/15: 137700*96=13219200,
		// 138600*96=13305600 and 2160000*96=207360000.
		return new Object[][] {
				{ obj + ".config.line.State",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					ElementDefaults.FULL_SET_ADMIN_STATE,
				},
				{ obj + ".config.line.AINSSoakTime",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_TIME_RANGE_ENUM,
					"hours:mins",
					"0",
					"2880",
					"15"
				},
				{
					obj + ".config.line.SFBER",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declareSfBerLevel"
				},
				{
					obj + ".config.line.SDBER",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declareSdBerLevel"
				},
				{
					obj + ".config.line.sonet.SyncMsgIn",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"boolean"
				},
				{
					obj + ".config.line.sonet.SendDoNotUse",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
					"",
					"Send<FF>DoNotUse",
					"boolean",
				},
				{
					obj + ".config.line.sonet.Send<FF>DoNotUse",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
					"",
					"SendDoNotUse",
					"booleanTRUE",
					"booleanFALSE",
					"booleanFALSE",
					"boolean",
				},
				{
					obj + ".config.line.PJStsMon#",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"STS #",
					"0",
					"3",
				},
				{
					obj + ".config.line.AlsMode",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
					"",
					"AlsRecoveryPulseDuration",
					"AlsMode",
				},
				{
					obj + ".config.line.AlsRecoveryPulseInterval",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"60",
					"300",
				},
				{
					obj + ".config.line.AlsRecoveryPulseDuration",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
					"seconds",
					"AlsMode",
					"AlsModeFullRange",
					"20",
					"1000",
					"1",
					"10",
					"AlsModeRestrictedRange",
					"800",
					"1000",
					"1",
					"10",
				},
				{
					obj + ".config.sts.IPPMEnabled",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_ENUM,
					"",
					"TRUE",
					"FALSE"
				},
				// line 15min near end
				{obj + ".pmthresholds.line.nearend.15min.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"137700"
				},
				{obj + ".pmthresholds.line.nearend.15min.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.line.nearend.15min.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.line.nearend.15min.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc15min
				},
				{obj + ".pmthresholds.line.nearend.15min.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.line.nearend.15min.PSC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_psc15min
				},
				{obj + ".pmthresholds.line.nearend.15min.PSD",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				// line 1day near end
				{obj + ".pmthresholds.line.nearend.1day.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"13219200",
				},
				{obj + ".pmthresholds.line.nearend.1day.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.line.nearend.1day.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.line.nearend.1day.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc1day
				},
				{obj + ".pmthresholds.line.nearend.1day.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.line.nearend.1day.PSC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_psc1day
				},
				{obj + ".pmthresholds.line.nearend.1day.PSD",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				// line 15min far end
				{obj + ".pmthresholds.line.farend.15min.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"137700"
				},
				{obj + ".pmthresholds.line.farend.15min.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.line.farend.15min.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.line.farend.15min.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc15min
				},
				{obj + ".pmthresholds.line.farend.15min.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				// line 1day far end
				{obj + ".pmthresholds.line.farend.1day.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"13219200"
				},
				{obj + ".pmthresholds.line.farend.1day.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.line.farend.1day.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.line.farend.1day.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc1day
				},
				{obj + ".pmthresholds.line.farend.1day.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				// section 15min near end
				{obj + ".pmthresholds.section.nearend.15min.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B1 count",
					"0",
					"138600"
				},
				{obj + ".pmthresholds.section.nearend.15min.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.section.nearend.15min.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.section.nearend.15min.SEFS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				// section 1day near end
				{obj + ".pmthresholds.section.nearend.1day.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B1 count",
					"0",
					"13305600"
				},
				{obj + ".pmthresholds.section.nearend.1day.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.section.nearend.1day.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.section.nearend.1day.SEFS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				// sts1 15min near end
				{obj + ".pmthresholds.sts1.nearend.15min.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B3 count",
					"0",
					"2160000"
				},
				{obj + ".pmthresholds.sts1.nearend.15min.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.PPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.NPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.PPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.NPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.PJCDIFF",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pjd15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.PJCS-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts1.nearend.15min.PJCS-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				// sts1 1day near end
				{obj + ".pmthresholds.sts1.nearend.1day.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B3 count",
					"0",
					"207360000"
				},
				{obj + ".pmthresholds.sts1.nearend.1day.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.PPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.NPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.PPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.NPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.PJCDIFF",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pjd1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.PJCS-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts1.nearend.1day.PJCS-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				// sts3c 15min near end
				{obj + ".pmthresholds.sts3c.nearend.15min.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B3 count",
					"0",
					"2160000"
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.PPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.NPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.PPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.NPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.PJCDIFF",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pjd15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.PJCS-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				{obj + ".pmthresholds.sts3c.nearend.15min.PJCS-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min
				},
				// sts3c 1day near end
				{obj + ".pmthresholds.sts3c.nearend.1day.CV",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"B3 count",
					"0",
					"207360000"
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.ES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.FC",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.SES",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.UAS",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.PPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.NPJC-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",S_pj1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.PPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.NPJC-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pj1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.PJCDIFF",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_pjd1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.PJCS-PGEN",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",S_secIn1day
				},
				{obj + ".pmthresholds.sts3c.nearend.1day.PJCS-PDET",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day
				}
		};
	}


	/**
	 * Returns a fixed literal that getDefaultsList never reads. Keys built there carry this label
	 * only if a caller passes it as obj. The two linked pairs in the table refer to each other by
	 * key suffix. SendDoNotUse names "Send<FF>DoNotUse", and that slave row names "SendDoNotUse"
	 * back. The AlsMode master names AlsRecoveryPulseDuration, whose slave row names "AlsMode" and
	 * then two labelled groups of four numbers. These groups differ only in their first number, 20
	 * versus 800, so renaming either side of a pair means updating the other.
	 */
	public static String getName() {
		return "OC3-PORT";
	}

	/**
	 * Returns the OC3_PORT constant of the imported eEqType type. Like getName, it takes no input
	 * and always yields the same value. As a static method, it is bound by the class named at
	 * compile time, so a caller holding a supertype reference does not reach it through dynamic
	 * dispatch.
	 */
	public static eEqType getEqType() {
		return eEqType.OC3_PORT;
	}

}
