/*
 * Declares the native entry points behind the credit card reader's Java proxy classes: getters for
 * recognized card data and card regions, constructors and destructors for native objects, delegate
 * callbacks, and controls of the reader facade. Native objects are handled as long addresses,
 * usually passed next to their Java proxy, created by a new_ method and released by the matching
 * delete_ method. The facade is built from a process property object, given a delegate, and driven
 * through start, process, stop and generateReportAndClear.
 */
package com.a9.vs.mobile.library.impl.jni;

public class A9VSMobileJNI {
  /**
   * Each getter takes the native address of a CreditCardInfo plus its Java proxy; the proxy
   * argument keeps that object reachable while native code reads it.
   */
  public final static native String CreditCardInfo_type_get(long jarg1, CreditCardInfo jarg1_);

  public final static native String CreditCardInfo_cardNumber_get(long jarg1, CreditCardInfo jarg1_);

  public final static native String CreditCardInfo_expirationDate_get(long jarg1, CreditCardInfo jarg1_);

  public final static native String CreditCardInfo_cardHolderName_get(long jarg1, CreditCardInfo jarg1_);

  /**
   * Alternatives come back as a native address rather than a Java collection, so a caller must
   * wrap it in a proxy type to read it.
   */
  public final static native long CreditCardInfo_cardNumberAlternatives_get(long jarg1, CreditCardInfo jarg1_);

  public final static native long CreditCardInfo_cardDateAlternatives_get(long jarg1, CreditCardInfo jarg1_);

  /**
   * Returns the address of a newly allocated native CreditCardInfo, which stays allocated until
   * delete_CreditCardInfo is called with that address.
   */
  public final static native long new_CreditCardInfo();

  public final static native void delete_CreditCardInfo(long jarg1);

  public final static native int CardRegion_top_get(long jarg1, CardRegion jarg1_);

  public final static native int CardRegion_bottom_get(long jarg1, CardRegion jarg1_);

  public final static native int CardRegion_left_get(long jarg1, CardRegion jarg1_);

  public final static native int CardRegion_right_get(long jarg1, CardRegion jarg1_);

  public final static native long new_CardRegion();

  public final static native void delete_CardRegion(long jarg1);

  /**
   * Switches ownership of the native delegate object between Java and native code as the boolean
   * chooses, which decides which side frees it.
   */
  public final static native void CreditCardReaderDelegateBase_change_ownership(CreditCardReaderDelegateBase jarg1_, long jarg1, boolean jarg2);

  /**
   * Binds a Java delegate subclass to its native counterpart so native code can call back into
   * Java overrides.
   */
  public final static native void CreditCardReaderDelegateBase_director_connect(CreditCardReaderDelegateBase jarg1_, long jarg1, boolean jarg2, boolean jarg3);

  /**
   * Each callback has a plain form and a SwigExplicit form; the explicit form runs the native base
   * implementation directly, so a Java override can reach base behaviour without being called back
   * into itself.
   */
  public final static native void CreditCardReaderDelegateBase_detectCard(long jarg1, CreditCardReaderDelegateBase jarg1_, int jarg2);

  public final static native void CreditCardReaderDelegateBase_detectCardSwigExplicitCreditCardReaderDelegateBase(long jarg1, CreditCardReaderDelegateBase jarg1_, int jarg2);

  public final static native void CreditCardReaderDelegateBase_detectCardStabilized(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectCardStabilizedSwigExplicitCreditCardReaderDelegateBase(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectCardPromising(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectCardPromisingSwigExplicitCreditCardReaderDelegateBase(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectDarkScene(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectDarkSceneSwigExplicitCreditCardReaderDelegateBase(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectBlackScreen(long jarg1, CreditCardReaderDelegateBase jarg1_);

  public final static native void CreditCardReaderDelegateBase_detectBlackScreenSwigExplicitCreditCardReaderDelegateBase(long jarg1, CreditCardReaderDelegateBase jarg1_);

  /**
   * The recognized card arrives as a CreditCardInfo address plus its proxy.
   */
  public final static native void CreditCardReaderDelegateBase_recognizeCreditCard(long jarg1, CreditCardReaderDelegateBase jarg1_, long jarg2, CreditCardInfo jarg2_);

  public final static native void CreditCardReaderDelegateBase_recognizeCreditCardSwigExplicitCreditCardReaderDelegateBase(long jarg1, CreditCardReaderDelegateBase jarg1_, long jarg2, CreditCardInfo jarg2_);

  public final static native long new_CreditCardReaderDelegateBase();

  public final static native void delete_CreditCardReaderDelegateBase(long jarg1);

  /**
   * size returns a long but get takes an int index, so indices must fit in an int.
   */
  public final static native long VectorOfString_size(long jarg1, VectorOfString jarg1_);

  public final static native String VectorOfString_get(long jarg1, VectorOfString jarg1_, int jarg2);

  public final static native long new_VectorOfString__SWIG_0();

  public final static native void delete_VectorOfString(long jarg1);

  public final static native boolean MobileUtils_setupNeonFunctions();

  public final static native long new_MobileUtils();

  public final static native void delete_MobileUtils(long jarg1);

  /**
   * Lookups take a String key; the key set comes back as a native address, not as Java strings.
   */
  public final static native double MapOfStringToDouble_get(long jarg1, MapOfStringToDouble jarg1_, String jarg2);

  public final static native long MapOfStringToDouble_getKeysForDoubleMap(long jarg1, MapOfStringToDouble jarg1_);

  public final static native long new_MapOfStringToDouble__SWIG_0();

  public final static native void delete_MapOfStringToDouble(long jarg1);

  public final static native long MapOfStringToUInt_get(long jarg1, MapOfStringToUInt jarg1_, String jarg2);

  public final static native long MapOfStringToUInt_getKeysForIntMap(long jarg1, MapOfStringToUInt jarg1_);

  public final static native long new_MapOfStringToUInt__SWIG_0();

  public final static native void delete_MapOfStringToUInt(long jarg1);

  /**
   * Only setters are declared, so property values cannot be read back through this class.
   */
  public final static native void CreditCardProcessProperty_readDate_set(long jarg1, CreditCardProcessProperty jarg1_, boolean jarg2);

  public final static native void CreditCardProcessProperty_autoFlip_set(long jarg1, CreditCardProcessProperty jarg1_, boolean jarg2);

  public final static native void CreditCardProcessProperty_multiThread_set(long jarg1, CreditCardProcessProperty jarg1_, boolean jarg2);

  public final static native void CreditCardProcessProperty_orient_set(long jarg1, CreditCardProcessProperty jarg1_, int jarg2);

  public final static native void CreditCardProcessProperty_scanMode_set(long jarg1, CreditCardProcessProperty jarg1_, int jarg2);

  public final static native void CreditCardProcessProperty_cameraMode_set(long jarg1, CreditCardProcessProperty jarg1_, int jarg2);

  public final static native long new_CreditCardProcessProperty();

  public final static native void delete_CreditCardProcessProperty(long jarg1);

  /**
   * Returns nothing, so its result can only come back through the CardRegion whose address is
   * passed last.
   */
  public final static native void CreditCardReaderFacade_getOptimalSize__SWIG_0(long jarg1, CreditCardReaderFacade jarg1_, int jarg2, int jarg3, long jarg4, CardRegion jarg4_);

  public final static native long new_CreditCardReaderFacade(long jarg1, CreditCardProcessProperty jarg1_);

  public final static native void CreditCardReaderFacade_setDelegate(long jarg1, CreditCardReaderFacade jarg1_, long jarg2, CreditCardReaderDelegateBase jarg2_);

  /**
   * Returns nothing, so the report can only come back through the two map objects passed in, one
   * of unsigned ints and one of doubles.
   */
  public final static native void CreditCardReaderFacade_generateReportAndClear(long jarg1, CreditCardReaderFacade jarg1_, long jarg2, MapOfStringToUInt jarg2_, long jarg3, MapOfStringToDouble jarg3_);

  public final static native void CreditCardReaderFacade_setOrientation(long jarg1, CreditCardReaderFacade jarg1_, int jarg2);

  public final static native void CreditCardReaderFacade_start(long jarg1, CreditCardReaderFacade jarg1_);

  public final static native void CreditCardReaderFacade_stop(long jarg1, CreditCardReaderFacade jarg1_);

  /**
   * The image arrives as a raw Java byte array followed by six int parameters.
   */
  public final static native void CreditCardReaderFacade_process(long jarg1, CreditCardReaderFacade jarg1_, byte[] jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8);
  
  public final static native boolean CreditCardReaderFacade_loadDigitModel(long jarg1, CreditCardReaderFacade jarg1_, String jarg2);

  /**
   * Frees the native facade; its address must not be used again afterwards.
   */
  public final static native void delete_CreditCardReaderFacade(long jarg1);

  private final static native void swig_module_init();

  static {
    // Runs once when the class is initialized; the class does not load the native library itself,
    // so the library must already be loaded before first use or this call fails with
    // UnsatisfiedLinkError.
    swig_module_init();
  }
}
