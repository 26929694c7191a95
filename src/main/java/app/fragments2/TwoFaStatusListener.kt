package app.fragments2

/**
 * What the app component provides for the two-factor screens (TwoFactorFragment, PhoneActivationFragment):
 * the screens only require that it is injected; it carries no state (FragmentSupplier makes a new one each time).
 */
class TwoFaStatusListener
