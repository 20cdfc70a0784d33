/*
 * Runs the account-linking flow for a loyalty program and reports progress through one observable
 * state. Each public method starts a coroutine on the injected dispatcher and first posts its own
 * in-progress state. It then calls one service endpoint and maps the HTTP result to a success or
 * failure state. Every method writes to the same holder, so calls running at once can interleave
 * their states. Creating the view model runs fetchState, which picks the starting step. A usual
 * order is sendOtp, then link with the loyalty id from OTPSent; register is an alternative path,
 * and unlink undoes a link.
 */
package com.bridabex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.retrofit.MafiaAccessTokenAbsentException
import com.bridabex.android.retrofit.service.LinkBody
import com.bridabex.android.retrofit.service.LinkStatus
import com.bridabex.android.retrofit.service.LoyaltyIdResponse
import com.bridabex.android.retrofit.service.RegisterBody
import com.bridabex.android.retrofit.service.SephoraService
import com.bridabex.android.retrofit.service.ValidateBody
import com.bridabex.android.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SephoraViewModel(
    private val sephoraService: SephoraService,
    private val featureFlagRepository: FeatureFlagRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Writable holder, exposed read-only through sephoraFetchState; postValue is used because
     * updates come from the background dispatcher rather than the main thread.
     */
    private val _sephoraFetchState = SingleLiveEvent<SephoraFetchState>()

    init {
        // Runs at construction, so observers get a starting state without the UI calling anything
        // first.
        fetchState()
    }

    fun fetchState() {
        viewModelScope.launch(defaultDispatcher) {
            // When the flag is off, the coroutine ends before posting anything, so observers
            // receive no state at all.
            if (!featureFlagRepository.getShowSephoraInPDP()) return@launch

            _sephoraFetchState.postValue(SephoraFetchState.FetchingState)
            try {
                val response = sephoraService.getLinkStatus()

                // A successful response has three outcomes: validated means linked; not validated
                // but with a loyalty id resumes at the OTP step; anything else, including an empty
                // body, is an unknown failure.
                if (response.isSuccessful) {
                    if (response.body()?.isValidated == true) {
                        _sephoraFetchState.postValue(SephoraFetchState.Linked(response.body()!!))
                        return@launch
                    } else if (response.body()?.isValidated == false && response.body()?.loyaltyId != null) {
                        // Linking was started but not validated yet: resume at the OTP step
                        _sephoraFetchState.postValue(
                            SephoraFetchState.OTPSent(
                                LoyaltyIdResponse(
                                    response.body()!!.loyaltyId!!
                                )
                            )
                        )
                        return@launch
                    }

                    _sephoraFetchState.postValue(SephoraFetchState.Failure.UnknownFailure)
                    return@launch
                }
                // Both 404 and 401 are treated as not linked, so the user is offered the link flow
                // instead of an error; any other status code is an unknown failure.
                if (response.code() == 404 || response.code() == 401) {
                    _sephoraFetchState.postValue(SephoraFetchState.NotLinked)
                    return@launch
                }

                _sephoraFetchState.postValue(SephoraFetchState.Failure.UnknownFailure)
            } catch (e: MafiaAccessTokenAbsentException) {
                // A missing access token is reported as a separate not-signed-in state rather than
                // as a failure.
                _sephoraFetchState.postValue(SephoraFetchState.UserHasNotSignedInYet)
            }

        }
    }

    val sephoraFetchState: LiveData<SephoraFetchState>
        get() = _sephoraFetchState

    /**
     * Validates the OTP. The success state is built from the loyaltyId argument, not from the
     * response, so the caller passes the id it got from the earlier OTPSent state.
     */
    fun link(validateBody: ValidateBody, loyaltyId: String) {
        viewModelScope.launch(defaultDispatcher) {
            _sephoraFetchState.postValue(SephoraFetchState.FetchingLink)
            val response = sephoraService.validate(validateBody)
            // A 400 status means a bad email or OTP, and a 404 means the account does not exist;
            // all other errors become an unknown failure.
            if (response.isSuccessful) {
                _sephoraFetchState.postValue(SephoraFetchState.DoneLinking(LoyaltyIdResponse(loyaltyId)))
            } else if (response.code() == 400) {
                _sephoraFetchState.postValue(SephoraFetchState.Failure.BadEmailOrOTP)
            } else if (response.code() == 404) {
                _sephoraFetchState.postValue(SephoraFetchState.Failure.SephoraAccountDoesNotExist)
            } else {
                _sephoraFetchState.postValue(SephoraFetchState.Failure.UnknownFailure)
            }
        }
    }

    /**
     * Creates an account and links it. The success body becomes DoneLinking, so this path and OTP
     * validation end in the same state. A 400 status covers already linked, non-existent or
     * invalid input.
     */
    fun register(registerBody: RegisterBody) {
        viewModelScope.launch(defaultDispatcher) {
            _sephoraFetchState.postValue(SephoraFetchState.FetchingRegister)
            try {
                val response = sephoraService.register(registerBody)
                if (response.isSuccessful) {
                    _sephoraFetchState.postValue(SephoraFetchState.DoneLinking(response.body()!!))
                } else if (response.code() == 400) {
                    _sephoraFetchState.postValue(SephoraFetchState.Failure.AlreadyLinkedOrNonExistentOrInvalid)
                } else {
                    _sephoraFetchState.postValue(SephoraFetchState.Failure.UnknownFailure)
                }
            } catch (e: MafiaAccessTokenAbsentException) {
                _sephoraFetchState.postValue(SephoraFetchState.UserHasNotSignedInYet)
            }
        }
    }

    /**
     * Requests an emailed OTP. The returned loyalty id is kept in OTPSent so that the later link
     * call can reuse it.
     */
    fun sendOtp(linkBody: LinkBody) {
        viewModelScope.launch(defaultDispatcher) {
            _sephoraFetchState.postValue(SephoraFetchState.FetchingSendOtp)
            val response = sephoraService.postLinkEmail(linkBody)
            if (response.isSuccessful) {
                _sephoraFetchState.postValue(SephoraFetchState.OTPSent(response.body()!!))
            } else if (response.code() == 400) {
                _sephoraFetchState.postValue(SephoraFetchState.Failure.AlreadyLinkedOrNonExistentOrInvalid)
            } else {
                _sephoraFetchState.postValue(SephoraFetchState.Failure.UnknownFailure)
            }
        }
    }

    /**
     * Removes the link. The only outcomes are Unlinked or an unknown failure; no status code gets
     * its own error.
     */
    fun unlink() {
        viewModelScope.launch(defaultDispatcher) {
            _sephoraFetchState.postValue(SephoraFetchState.FetchingUnlink)
            val response = sephoraService.unlink()
            if (response.isSuccessful) {
                _sephoraFetchState.postValue(SephoraFetchState.Unlinked)
            } else {
                _sephoraFetchState.postValue(SephoraFetchState.Failure.UnknownFailure)
            }
        }
    }

    /**
     * The Fetching objects mark a request in progress, one for each method. The data classes carry
     * what the next screen needs: Linked holds the full link status, while OTPSent and DoneLinking
     * hold only the loyalty id.
     */
    sealed class SephoraFetchState {

        object FetchingState : SephoraFetchState()
        object FetchingSendOtp : SephoraFetchState()
        object FetchingRegister : SephoraFetchState()
        object FetchingLink : SephoraFetchState()
        object UserHasNotSignedInYet : SephoraFetchState()
        object NotLinked : SephoraFetchState()
        data class OTPSent(val loyaltyIdResponse: LoyaltyIdResponse) : SephoraFetchState()
        object FetchingUnlink : SephoraFetchState()
        data class DoneLinking(val loyaltyIdResponse: LoyaltyIdResponse) : SephoraFetchState()
        data class Linked(val linkStatus: LinkStatus) : SephoraFetchState()
        object Unlinked : SephoraFetchState()

        /**
         * The Failure subtypes let the UI match errors one by one. UnknownFailure is the fallback
         * that every method posts for status codes it does not match.
         */
        sealed class Failure : SephoraFetchState() {
            object AlreadyLinkedOrNonExistentOrInvalid : Failure()
            object SephoraAccountDoesNotExist : Failure()
            object BadEmailOrOTP : Failure()
            object UnknownFailure : Failure()
        }
    }
}
